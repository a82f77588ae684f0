// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its shrunk name; the renderer runs no drawing.
package p1;

public interface f_2 extends x2.d_2 {
    /** getSize. */
    long a();

    /** drawRoundRect$default(color, topLeft, size, cornerRadius, ...). */
    static void e1(f_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, float alpha, Object colorFilter,
            int blendMode, int mask, Object marker) {
    }

    /** drawRect$default(brush, topLeft, size, ...). */
    static void G1(f_2 scope, n1.b0_2 brush, long topLeft, long size, float alpha, Object style, Object colorFilter, int blendMode,
            int mask, Object marker) {
    }

    /** drawRect$default(color, topLeft, size, ...). */
    static void K1(f_2 scope, long color, long topLeft, long size, float alpha, Object style, Object colorFilter, int blendMode,
            int mask, Object marker) {
    }
}
