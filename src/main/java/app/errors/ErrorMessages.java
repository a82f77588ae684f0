/*
 * Picks a user-facing error text in three tiers: the throwable's own user message, then the
 * caller's fallback, then a fixed default text.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ErrorMessages {
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    public static String messageOrFallback(Throwable throwable, String fallback) {
        String message;
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // A null throwable, or one that is not a UserMessageError, supplies no user message.
        UserMessageError error = throwable instanceof UserMessageError ? (UserMessageError) throwable : null;
        String userMessage = error != null ? error.getUserMessage() : null;
        // A blank user message counts as absent, so whitespace-only text falls through to the
        // fallback.
        if (userMessage == null || StringsKt.isBlank(userMessage)) {
            userMessage = null;
        }
        if (userMessage != null) {
            return userMessage;
        }
        // The fallback gets the same blank check, e.g. fallback "  " with a plain exception yields
        // the fixed default.
        if (StringsKt.isBlank(fallback)) {
            fallback = null;
        }
        if (fallback != null) {
            return fallback;
        }
        message = "操作失败，请稍后重试";
        return message;
    }
}
