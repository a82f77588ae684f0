// Stand-in: shrunk precondition helper of an outside library (checkNotEmpty).
package t7;

public final class s_2 {
    private s_2() {
    }

    /** Returns the string when it is non-empty, else throws with the given message. */
    public static String f(String value, Object errorMessage) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
