/*
 * On dispose, resets the shared holder to null, but only while it still holds this instance's
 * text.
 */
package feature.summary

import androidx.compose.runtime.DisposableEffectResult

private class ClearSelectionOnDispose(
    private val holder: TextStateHolder,
    private val text: String,
) : DisposableEffectResult {
    override fun dispose() {
        // A holder that already moved on to other text is left unchanged.
        if (holder.value == text) {
            holder.value = null
        }
    }
}
