// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors under its shrunk name.
package androidx.compose.material3;

public final class b2_2 extends TextSelectionColors {
    public b2_2(long handleColor, Object backgroundColor, int mask, xe.k_2 marker) {
        super(handleColor);
    }
}
