// Stand-in for androidx.core.graphics.ColorUtils under its shrunk name: k is setAlphaComponent.
package androidx.core.graphics;

public final class a_2 {
    public static int k(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
