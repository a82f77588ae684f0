// Stand-in for Play services' Task, as the ML Kit stand-in returns it: a task that has already
// failed, so failure listeners run at once and success listeners never do.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(exception);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        listener.onFailure(exception);
        return this;
    }
}
