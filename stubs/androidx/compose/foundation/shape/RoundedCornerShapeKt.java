// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: c is RoundedCornerShape(size), f is CircleShape.
package androidx.compose.foundation.shape;

public class RoundedCornerShapeKt {
    private static final c0.f_2 CIRCLE = new c0.f_2(Float.POSITIVE_INFINITY);

    public static c0.f_2 c(float size) {
        return new c0.f_2(size);
    }

    public static c0.f_2 f() {
        return CIRCLE;
    }
}
