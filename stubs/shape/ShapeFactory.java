// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under another name: rounded is RoundedCornerShape(size).
package shape;

public class ShapeFactory extends androidx.compose.foundation.shape.RoundedCornerShapeKt {
    public static ShapeHolder rounded(float size) {
        return c(size);
    }

    /** RoundedCornerShape(size). */
    public static RoundedCornerShape roundedCorner(float size) {
        return c(size);
    }

    /** CircleShape. */
    public static RoundedCornerShape getCircleShape() {
        return f();
    }

    /** RoundedCornerShape$default(topStart, topEnd, bottomEnd, bottomStart, mask, marker): corners are not drawn, so the first stands for all. */
    public static RoundedCornerShape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask, Object marker) {
        return c(topStart);
    }
}
