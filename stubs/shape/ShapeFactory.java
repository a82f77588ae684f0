// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under another name: rounded is RoundedCornerShape(size).
package shape;

public class ShapeFactory extends androidx.compose.foundation.shape.RoundedCornerShapeKt {
    public static ShapeHolder rounded(float size) {
        return c(size);
    }
}
