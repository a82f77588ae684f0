// Stand-in for androidx.compose.ui.platform.LocalFocusManager: the focus manager of the composition's activity window.
package androidx.compose.ui.platform

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager

val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf {
    val context = currentComposer.context
    object : FocusManager {
        /**
         * Ignores force, which in Compose clears even focus a node holds.
         */
        override fun clearFocus(force: Boolean) {
            (context as? Activity)?.currentFocus?.clearFocus()
        }
    }
}
