// Stand-in for kotlin.text.StringsKt (StringsKt__StringsJVMKt part) under its shrunk name.
package kotlin.text;

public final class y_2 {
    public static boolean E(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static String A(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
