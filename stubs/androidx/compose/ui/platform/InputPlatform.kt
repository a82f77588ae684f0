// Stand-in for androidx.compose.ui.platform's keyboard, window and haptic locals: they act on the
// composition's view and its window.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.ViewHapticFeedback

interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

/** Shows the keyboard for the focused view and hides it from the window. */
private class ViewKeyboardController(private val view: View) : SoftwareKeyboardController {
    private val inputMethods get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    override fun show() {
        val focused = view.findFocus() ?: return
        inputMethods.showSoftInput(focused, 0)
    }

    override fun hide() {
        inputMethods.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

interface WindowInfo {
    val isWindowFocused: Boolean
}

/**
 * Compose defaults this to null; here it controls the keyboard through the root view.
 */
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> =
    ProvidableCompositionLocal { ViewKeyboardController(Composer.current().root) }

/**
 * Unprovided, Compose's LocalWindowInfo and LocalHapticFeedback throw; here both use the root
 * view.
 */
val LocalWindowInfo: ProvidableCompositionLocal<WindowInfo> = ProvidableCompositionLocal {
    val root = Composer.current().root
    object : WindowInfo {
        override val isWindowFocused: Boolean get() = root.hasWindowFocus()
    }
}

val LocalHapticFeedback: ProvidableCompositionLocal<HapticFeedback> =
    ProvidableCompositionLocal { ViewHapticFeedback(Composer.current().root) }
