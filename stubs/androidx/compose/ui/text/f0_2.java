// Stand-in for androidx.compose.ui.text.SpanStyle under its shrunk name: only the color and weight are kept; nothing is drawn.
package androidx.compose.ui.text;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class f0_2 extends SpanStyle {
    public final long color;
    public final FontWeight fontWeight;

    /** SpanStyle(color, fontSize, fontWeight, ..., drawStyle) in its $default form. */
    public f0_2(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis, FontFamily fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, Object platformStyle, Object drawStyle, int mask, Object marker) {
        super((mask & 1) != 0 ? 0L : color, (mask & 2) != 0 ? 0L : fontSize, (mask & 4) != 0 ? null : fontWeight);
        this.color = (mask & 1) != 0 ? 0L : color;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
    }
}
