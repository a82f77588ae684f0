/*
 * Unchecked exception that AudioRecorder.start throws when setup fails. It stores the user-facing
 * text both as the exception message and in userMessage, returned through UserMessageError, and
 * keeps the original throwable as its cause.
 */
package app.media;

import app.errors.UserMessageError;

import xe.t_2;

public final class RecordingException extends IllegalStateException implements UserMessageError {
    public final String userMessage;

    public RecordingException(String str, Throwable th) {
        super(str, th);
        t_2.f(str, "userMessage");
        this.userMessage = str;
    }

    @Override
    public String getUserMessage() {
        return this.userMessage;
    }
}
