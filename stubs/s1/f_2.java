// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its shrunk name: the path is not drawn, so nothing is kept.
package s1;

import java.util.List;

public final class f_2 {
    /** close. */
    public f_2 b() {
        return this;
    }

    /** curveTo. */
    public f_2 c(float x1, float y1, float x2, float y2, float x3, float y3) {
        return this;
    }

    /** getNodes. */
    public List<Object> e() {
        return java.util.Collections.emptyList();
    }

    /** lineTo. */
    public f_2 h(float x, float y) {
        return this;
    }

    /** moveTo. */
    public f_2 j(float x, float y) {
        return this;
    }
}
