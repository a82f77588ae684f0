package app.errors;

import kotlin.jvm.internal.Intrinsics;

public abstract class Errors {
    /**
     * Never returns; always throws UserMessageException with no cause, via mask 2.
     */
    public static final Void fail(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new UserMessageException(message, null, 2, null);
    }
}
