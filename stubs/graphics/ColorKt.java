// Stand-in for androidx.compose.ui.graphics.ColorKt under another name: Color(argb) packs a color.
package graphics;

public class ColorKt extends androidx.compose.ui.graphics.ColorKt {
    public static long Color(long argb) {
        return d(argb);
    }
}
