/*
 * Runs each runnable by posting it to the handler that TaskScheduler.handlerOf returns for the
 * shared TaskScheduler instance.
 */
package pelvarix;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        TaskScheduler.handlerOf(TaskScheduler.getInstance()).post(runnable);
    }
}
