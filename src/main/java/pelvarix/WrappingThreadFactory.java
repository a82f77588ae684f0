/*
 * Creates threads through the delegate factory but gives it a wrapper, so each thread runs its
 * runnable through TaskThreadPool.runInPool.
 */
package pelvarix;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public WrappingThreadFactory(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(() -> TaskThreadPool.runInPool(runnable));
    }
}
