/*
 * Runs a Callable and reports its outcome to a task source: the result goes through c on success,
 * and an exception goes through b on failure.
 */
package pelvarix;

import java.util.concurrent.Callable;

import app.exception.CodedException;

public final class CallableTaskRunner implements Runnable {
    public final Callable callable;
    public final com.google.android.gms.tasks.m_2 taskSource;

    public CallableTaskRunner(Callable callable, com.google.android.gms.tasks.m_2 taskSource) {
        this.callable = callable;
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        Callable task = this.callable;
        com.google.android.gms.tasks.m_2 source = this.taskSource;
        Object result;
        try {
            result = task.call();
        } catch (CodedException e) {
            source.b(e);
            return;
        } catch (Exception e2) {
            source.b(new CodedException("Internal error has occurred when executing ML Kit tasks", 13, e2));
            return;
        }
        source.c(result);
    }
}
