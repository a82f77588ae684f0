// Stand-in: shrunk name of kotlin.text.StringsKt (the StringsKt__StringsJVMKt part).
package kotlin.text;

public class y_2 {
    /** String?.equals(String?, ignoreCase) */
    public static boolean t(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** startsWith(String, prefix, ignoreCase) */
    public static boolean C(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean E(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static String A(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** replace(String, oldChar, newChar, ignoreCase) with its default mask */
    public static String z(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldChar, newChar, (mask & 4) == 0 && ignoreCase);
    }
}
