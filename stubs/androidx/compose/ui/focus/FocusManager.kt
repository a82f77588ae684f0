// Stand-in for androidx.compose.ui.focus.FocusManager: clearing focus clears the focused view of the composition's window.
package androidx.compose.ui.focus

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}
