// Stand-in: shrunk name of kotlin.text.CharsKt (the CharsKt__CharJVMKt part).
package kotlin.text;

public class a_2 {
    /** isWhitespace */
    public static boolean c(char c) {
        return CharsKt.isWhitespace(c);
    }
}
