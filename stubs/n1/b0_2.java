// Stand-in for androidx.compose.ui.graphics.Brush under its shrunk name; b is its Companion. Brushes are not drawn.
package n1;

public class b0_2 {
    public static final a_2 b = new a_2();

    /** Brush.Companion. */
    public static final class a_2 {
        /** verticalGradient$default(colors, startY, endY, tileMode). */
        public static b0_2 c(a_2 companion, java.util.List<?> colors, float startY, float endY, int tileMode, int mask, Object marker) {
            return new b0_2();
        }
    }
}
