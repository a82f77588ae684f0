// Stand-in for androidx.compose.ui.draw.ClipKt under its shrunk name: a is clip; nothing is drawn.
package k1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;
import androidx.compose.ui.graphics.Shape;

public final class h_2 {
    public static d_2 a(Modifier modifier, Shape shape) {
        return (d_2) modifier;
    }
}
