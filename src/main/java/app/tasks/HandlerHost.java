package app.tasks;

import android.os.Handler;

/**
 * Owns the handler that its messages (see HandlerNotifier) are handled on.
 */
public class HandlerHost {
    private final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }

    public static Handler getHandler(HandlerHost host) {
        return host.handler;
    }
}
