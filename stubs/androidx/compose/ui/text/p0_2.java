// Stand-in for androidx.compose.ui.text.TextLinkStyles under its shrunk name: the link styles, not drawn.
package androidx.compose.ui.text;

public final class p0_2 extends TextLinkStyles {
    public final f0_2 style;

    /** TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle) in its $default form. */
    public p0_2(f0_2 style, f0_2 focusedStyle, f0_2 hoveredStyle, f0_2 pressedStyle, int mask, Object marker) {
        super((mask & 1) != 0 ? null : style);
        this.style = (mask & 1) != 0 ? null : style;
    }
}
