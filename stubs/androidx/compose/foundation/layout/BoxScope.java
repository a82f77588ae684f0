// Stand-in for androidx.compose.foundation.layout.BoxScope: i is align, which places nothing here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public interface BoxScope {
    default d_2 i(Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return (d_2) modifier;
    }
}
