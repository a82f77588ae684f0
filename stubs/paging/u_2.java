// Stand-in for androidx.compose.ui.text.font.ResourceFontKt under its shrunk name: b is Font$default(resId, weight, style).
package paging;

public final class u_2 {
    public static n_2 b(int resId, f0_2 weight, int style, int loadingStrategy, int mask, Object marker) {
        return new n_2(resId, null, weight);
    }
}
