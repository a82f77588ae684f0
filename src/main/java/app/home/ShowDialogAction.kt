/*
 * No-argument action that passes the held visibility state and true to setVisibilityFlag.
 */
package app.home

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val visibility: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setVisibilityFlag(visibility, true)
    }
}
