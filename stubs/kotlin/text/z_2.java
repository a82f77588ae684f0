// Stand-in: shrunk name of kotlin.text.StringsKt (the StringsKt__StringsKt part); each member hands on to the real one.
package kotlin.text;

import java.util.List;

public class z_2 {
    /** isBlank */
    public static boolean X(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split$default(CharSequence, char[], ignoreCase, limit) */
    public static List<String> t0(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** indexOf$default(CharSequence, String, startIndex, ignoreCase) */
    public static int V(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** lineSequence */
    public static kotlin.sequences.Sequence<String> d0(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /** trim(CharSequence) */
    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains$default(CharSequence, CharSequence, ignoreCase) */
    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** trimEnd(String, vararg Char) */
    public static String S0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** trimStart(String, vararg Char) */
    public static String T0(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    /** substringAfter$default(String, String, missingDelimiterValue) */
    public static String F0(String text, String delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    /** substringAfter(String, Char, missingDelimiterValue) */
    public static String C0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static CharSequence R0(CharSequence text) {
        return StringsKt.trimEnd(text);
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

    /** contains$default(CharSequence, Char, ignoreCase) */
    public static boolean I(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, c, (mask & 2) == 0 && ignoreCase);
    }

    /** substringAfter$default(String, Char, missingDelimiterValue) */
    public static String E0(String text, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    /** contains(CharSequence, CharSequence, ignoreCase) */
    public static boolean H(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** substringAfter(String, String, missingDelimiterValue) */
    public static String D0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
