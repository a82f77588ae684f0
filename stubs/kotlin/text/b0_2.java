// Stand-in: shrunk name of kotlin.text.StringsKt (the StringsKt___StringsKt part).
package kotlin.text;

public class b0_2 {
    /** take(String, n) */
    public static String a1(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** takeLast(String, n) */
    public static String b1(String text, int n) {
        return StringsKt.takeLast(text, n);
    }
}
