/*
 * When its effect is disposed, sends CloseReport to the view model.
 */
package feature.summary

import androidx.compose.runtime.DisposableEffectResult

internal class ResetStateOnDispose(
    private val viewModel: PracticeViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.handleIntent(SummaryIntent.CloseReport)
    }
}
