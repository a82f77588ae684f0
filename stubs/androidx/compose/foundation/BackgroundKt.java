// Stand-in for androidx.compose.foundation.BackgroundKt: backgrounds are not drawn.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;
import androidx.compose.ui.graphics.Shape;

public class BackgroundKt {
    /** background(color, shape). */
    public static d_2 c(Modifier modifier, long color, Shape shape) {
        return (d_2) modifier;
    }

    /** background$default(color, shape). */
    public static d_2 d(Modifier modifier, long color, Shape shape, int mask, Object marker) {
        return (d_2) modifier;
    }
}
