// Stand-in for Play services' TaskCompletionSource under its shrunk name, as ML Kit's task runner
// calls it: c sets the result, b the failure; a source completes once.
package com.google.android.gms.tasks;

public final class m_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

    public void b(Exception exception) {
        complete();
        this.exception = exception;
    }

    public void c(Object result) {
        complete();
        this.result = result;
    }

    /** The API operations (app/tasks): d and e try to set the failure or the result and tell whether they did. */
    public boolean d(Exception exception) {
        if (complete) {
            return false;
        }
        b(exception);
        return true;
    }

    public boolean e(Object result) {
        if (complete) {
            return false;
        }
        c(result);
        return true;
    }

    private void complete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
