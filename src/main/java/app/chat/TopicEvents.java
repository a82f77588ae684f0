/*
 * Publishes topics through one static events object that emit and clear both act on; topicState is
 * derived from that same object.
 */
package app.chat;

import com.solvanix.android.core.model.TopicContext;

import nf.c0_2;
import nf.e0_2;
import nf.h_2;
import nf.x_2;

import xe.t_2;

public final class TopicEvents {
    public static final TopicEvents instance = new TopicEvents();
    // Replays the latest topic to new collectors.
    public static final x_2 events = e0_2.b(1, 1, null, 4, null);
    public static final c0_2 topicState;

    public final c0_2 getTopicState() {
        return topicState;
    }

    public final void emit(TopicContext topic) {
        t_2.f(topic, "topic");
        events.k(topic);
    }

    public final void clear() {
        events.j();
    }

    static {
        // Static initializers run in textual order, so events is already set here.
        c0_2 map = h_2.a(events);
        topicState = map;
    }
}
