// Stand-in for androidx.compose.ui.draw.DrawModifierKt under its shrunk name: b drawBehind, d drawWithContent; nothing is drawn.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public final class a_2 {
    public static d_2 b(Modifier modifier, we.l_2<? super p1.f_2, ?> onDraw) {
        return (d_2) modifier;
    }

    public static d_2 d(Modifier modifier, we.l_2<? super p1.c_2, ?> onDraw) {
        return (d_2) modifier;
    }
}
