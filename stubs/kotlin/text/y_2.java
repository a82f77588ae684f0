// Stand-in: shrunk name of kotlin.text.StringsKt (the StringsKt__StringsJVMKt part).
package kotlin.text;

public class y_2 {
    /** startsWith(String, prefix, ignoreCase) */
    public static boolean C(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
