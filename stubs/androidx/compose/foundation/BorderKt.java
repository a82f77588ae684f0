// Stand-in for androidx.compose.foundation.BorderKt: f is border(width, color, shape), which hands on to the
// source-level border (not drawn).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BorderKt {
    public static Modifier f(Modifier modifier, float width, long color, Shape shape) {
        return ScrollModifiersKt.border(modifier, width, color, shape);
    }
}
