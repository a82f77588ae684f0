/*
 * A checked exception that stores an integer code next to its message, with an optional cause.
 * Each constructor passes the message and an error text to t7 s_2.f and hands the result to
 * Exception.
 */
package app.exception;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import t7.s_2;

public class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int errorCode) {
        super(s_2.f(message, "Provided message must not be empty."));
        this.code = errorCode;
    }

    public CodedException(String message, int errorCode, Throwable cause) {
        super(s_2.f(message, "Provided message must not be empty."), cause);
        this.code = errorCode;
    }

    /**
     * CLASS retention keeps this annotation in class files but does not make it readable through
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ErrorCodeMarker {}
}
