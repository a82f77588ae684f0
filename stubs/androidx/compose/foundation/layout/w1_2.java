// Stand-in for androidx.compose.foundation.layout.RowScope under its shrunk name: e is weight$default, which sizes nothing here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public interface w1_2 extends RowScope {
    static d_2 e(RowScope scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return (d_2) modifier;
    }
}
