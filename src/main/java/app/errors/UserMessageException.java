/*
 * Unchecked exception whose message also serves as the user-facing text returned through the
 * UserMessageError interface.
 */
package app.errors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserMessageException extends IllegalStateException implements UserMessageError {
    /**
     * Same text as passed to the superclass, kept so getUserMessage can return it.
     */
    public final String message;

    @Override
    public String getUserMessage() {
        return this.message;
    }

    public UserMessageException(String userMessage, Throwable cause) {
        super(userMessage, cause);
        // A null userMessage fails this check only after the superclass constructor has already
        // run.
        Intrinsics.checkNotNullParameter(userMessage, "userMessage");
        this.message = userMessage;
    }

    // Default-argument form: bit 2 of the mask means no cause was passed
    public UserMessageException(String userMessage, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 drops whatever cause was passed, leaving the exception with no
        // cause.
        this(userMessage, (mask & 2) != 0 ? null : cause);
    }
}
