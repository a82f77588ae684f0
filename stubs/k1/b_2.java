// Stand-in for androidx.compose.ui.draw.BlurKt under its shrunk name: c is blur$default; nothing is drawn.
package k1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public final class b_2 {
    public static d_2 c(Modifier modifier, float radius, Object edgeTreatment, int mask, Object marker) {
        return (d_2) modifier;
    }
}
