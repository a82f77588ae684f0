/*
 * Carries an integer code and a user-facing message. The message is also handed to
 * IllegalStateException, so getMessage and getUserMessage return the same text.
 */
package app.error;

import app.errors.UserMessageError;

import xe.t_2;

public final class UserMessageException extends IllegalStateException implements UserMessageError {
    public final int code;

    public final String userMessage;

    public UserMessageException(int code, String userMessage) {
        super(userMessage);
        t_2.f(userMessage, "userMessage");
        this.code = code;
        this.userMessage = userMessage;
    }

    @Override
    public String getUserMessage() {
        return this.userMessage;
    }
}
