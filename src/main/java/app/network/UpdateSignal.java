/*
 * Broadcasts an update signal that carries no data: emit pushes c1_2.a into events through k, and
 * collectors read that same stream through getEvents.
 */
package app.network;

import ee.c1_2;

import nf.e0_2;
import nf.h_2;

public final class UpdateSignal {
    public static final UpdateSignal INSTANCE = new UpdateSignal();
    public static final nf.x_2 events = e0_2.b(0, 1, null, 5, null);
    public static final nf.c0_2 sharedEvents = h_2.a(UpdateSignal.events);

    public final nf.c0_2 getEvents() {
        return sharedEvents;
    }

    public final void emit() {
        events.k(c1_2.a);
    }
}
