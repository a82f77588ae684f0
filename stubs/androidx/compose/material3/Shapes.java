// Stand-in for androidx.compose.material3.Shapes: five corner sizes, from extra small to extra large.
package androidx.compose.material3;

import androidx.compose.foundation.shape.CornerBasedShape;

public class Shapes {
    final CornerBasedShape[] shapes;

    public Shapes(CornerBasedShape extraSmall, CornerBasedShape small, CornerBasedShape medium, CornerBasedShape large,
            CornerBasedShape extraLarge) {
        this.shapes = new CornerBasedShape[]{extraSmall, small, medium, large, extraLarge};
    }

    /** getMedium. */
    public final c0.a_2 c() {
        return (c0.a_2) shapes[2];
    }
}
