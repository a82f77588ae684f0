/*
 * Disposable effect result that calls onSelect(false) when its effect leaves composition or
 * restarts.
 */
package app.home

import androidx.compose.runtime.DisposableEffectResult

internal class ClearSelectionCallback(
    private val onSelect: (Boolean) -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        onSelect(false)
    }

}
