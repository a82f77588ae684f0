// Stand-in for androidx.compose.foundation.layout.IntrinsicKt: a is height(intrinsicSize), which sizes nothing here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public class IntrinsicKt {
    public static d_2 a(Modifier modifier, IntrinsicSize intrinsicSize) {
        return (d_2) modifier;
    }
}
