// Stand-in for androidx.compose.ui.platform's focus manager: clearing focus takes it from the
// composition's focused view.
package androidx.compose.ui.platform

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager

val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = ProvidableCompositionLocal {
    val root = Composer.current().root
    object : FocusManager {
        override fun clearFocus(force: Boolean) {
            root.findFocus()?.clearFocus()
        }
    }
}
