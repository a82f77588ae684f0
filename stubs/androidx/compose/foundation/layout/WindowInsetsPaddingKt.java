// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt: c is windowInsetsPadding, which pads nothing here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public class WindowInsetsPaddingKt {
    public static d_2 c(Modifier modifier, WindowInsets insets) {
        return (d_2) modifier;
    }
}
