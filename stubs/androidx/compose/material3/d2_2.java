// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt under its shrunk name: a is LocalTextSelectionColors.
package androidx.compose.material3;

public final class d2_2 {
    private static final u0.c3_2<TextSelectionColors> LOCAL = new u0.c3_2<>(() -> null);

    public static u0.c3_2<TextSelectionColors> a() {
        return LOCAL;
    }
}
