// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its shrunk name: path data and stroke defaults, never drawn.
package s1;

import java.util.List;

public final class q_2 {
    /** addPathNodes(pathData). */
    public static List<Object> a(String pathData) {
        return java.util.Collections.emptyList();
    }

    /** DefaultFillType. */
    public static int b() {
        return 0;
    }

    /** DefaultStrokeLineCap. */
    public static int c() {
        return 0;
    }

    /** DefaultStrokeLineJoin. */
    public static int d() {
        return 0;
    }
}
