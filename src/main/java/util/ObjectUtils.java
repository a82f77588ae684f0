/*
 * Holds static helpers only; the private constructor prevents instances.
 */
package util;

import java.util.Arrays;

/**
 * Null-safe equality and hashing of values.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        // Two nulls are equal, and a null first value never equals a non-null one.
        return first == second || (first != null && first.equals(second));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
