/*
 * Keeps one shared r_2, built once by c_2.c around RemoteImageSlot.INSTANCE with key -2146725715,
 * and returned by getLambda.
 */
package app.designsystem;

import c1.c_2;

import we.r_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static r_2 lambda = c_2.c(-2146725715, false, RemoteImageSlot.INSTANCE);

    public final r_2 getLambda() {
        return lambda;
    }
}
