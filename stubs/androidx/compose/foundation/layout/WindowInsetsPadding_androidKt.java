// Stand-in for androidx.compose.foundation.layout.WindowInsetsPadding_androidKt: a is imePadding, b navigationBarsPadding,
// c statusBarsPadding, d systemBarsPadding; none pads anything here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public class WindowInsetsPadding_androidKt {
    public static d_2 a(Modifier modifier) {
        return (d_2) modifier;
    }

    public static d_2 b(Modifier modifier) {
        return (d_2) modifier;
    }

    public static d_2 c(Modifier modifier) {
        return (d_2) modifier;
    }

    public static d_2 d(Modifier modifier) {
        return (d_2) modifier;
    }
}
