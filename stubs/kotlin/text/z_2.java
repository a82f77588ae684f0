// Stand-in for kotlin.text.StringsKt (StringsKt__StringsKt part) under its shrunk name.
package kotlin.text;

import java.util.List;

public final class z_2 {
    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence R0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static String S0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean X(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static int U(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, c, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }

    public static String m0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static List<String> e0(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static List<String> t0(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }
}
