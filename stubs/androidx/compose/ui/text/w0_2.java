// Stand-in for androidx.compose.ui.text.TextStyle under its shrunk name: the compiled constructor and copy$default (c).
package androidx.compose.ui.text;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class w0_2 extends TextStyle {
    public w0_2(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis, FontFamily fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, Object drawStyle, int textAlign, int textDirection, long lineHeight,
            Object textIndent, Object platformStyle, Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion, int mask,
            xe.k_2 marker) {
        // Keeps only color, size, weight, family and line height, whereas Compose's TextStyle
        // keeps the other arguments too.
        super((mask & 1) == 0 ? color : 0L, (mask & 2) == 0 ? fontSize : 0L, (mask & 4) == 0 ? fontWeight : null,
                (mask & 32) == 0 ? fontFamily : null, (mask & 0x20000) == 0 ? lineHeight : 0L);
    }

    /** copy$default: the base style's attribute wherever the mask bit is set. */
    public static w0_2 c(TextStyle base, long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, Object drawStyle, int textAlign, int textDirection,
            long lineHeight, Object textIndent, Object platformStyle, Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion,
            int mask, Object marker) {
        // A base style's text align, letter spacing and decoration are lost in this copy, though
        // Compose's copy keeps them.
        return new w0_2((mask & 1) == 0 ? color : base.getColor(), (mask & 2) == 0 ? fontSize : base.getFontSize(),
                (mask & 4) == 0 ? fontWeight : base.getFontWeight(), null, null, (mask & 32) == 0 ? fontFamily : base.getFontFamily(), null,
                0L, null, null, null, 0L, null, null, null, 0, 0, (mask & 0x20000) == 0 ? lineHeight : base.getLineHeight(), null, null,
                null, 0, 0, null, 0, null);
    }
}
