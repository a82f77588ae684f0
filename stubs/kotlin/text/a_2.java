// Stand-in for kotlin.text.CharsKt (CharsKt__CharJVMKt part) under its shrunk name.
package kotlin.text;

public final class a_2 {
    private a_2() {
    }

    /** isWhitespace */
    public static boolean c(char c) {
        return CharsKt.isWhitespace(c);
    }
}
