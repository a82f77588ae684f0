// Stand-in for androidx.compose.material3.Shapes under its shrunk name.
package androidx.compose.material3;

import androidx.compose.foundation.shape.CornerBasedShape;

/**
 * Passes its five corner shapes straight to Shapes.
 */
public final class l2_2 extends Shapes {
    static final l2_2 DEFAULT = new l2_2(new c0.f_2(4), new c0.f_2(8), new c0.f_2(12), new c0.f_2(16), new c0.f_2(28));

    public l2_2(CornerBasedShape extraSmall, CornerBasedShape small, CornerBasedShape medium, CornerBasedShape large,
            CornerBasedShape extraLarge) {
        super(extraSmall, small, medium, large, extraLarge);
    }
}
