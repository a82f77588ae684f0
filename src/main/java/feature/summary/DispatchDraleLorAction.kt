/*
 * Click handler that sends OpenDraleLor with the stored exam and examNumber to the view model,
 * unless textState.consumeChange() returns true.
 */
package feature.summary

import com.solvanix.android.core.model.DraleLor

class DispatchDraleLorAction(
    private val textState: TextStateHolder,
    private val viewModel: PracticeViewModel,
    private val exam: DraleLor,
    private val examNumber: Int,
) : () -> Unit {
    override fun invoke() {
        if (!textState.consumeChange()) {
            viewModel.handleIntent(ReviewAction.OpenDraleLor(exam, examNumber))
        }
    }
}
