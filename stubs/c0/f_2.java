// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its shrunk name.
package c0;

public final class f_2 extends androidx.compose.foundation.shape.RoundedCornerShape implements shape.ShapeHolder, shape.RoundedCornerShape {
    public f_2(float corner) {
        super(corner);
    }
}
