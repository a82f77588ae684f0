// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors (as material3 names it): not drawn.
package androidx.compose.material3;

public class TextSelectionColors {
    public final long handleColor;

    public TextSelectionColors(long handleColor) {
        this.handleColor = handleColor;
    }
}
