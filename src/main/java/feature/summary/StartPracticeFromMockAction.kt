package feature.summary

import com.solvanix.android.core.model.DraleLor

class StartPracticeFromMockAction(
    private val viewModel: PracticeViewModel,
    private val exam: DraleLor,
): () -> Unit {
    override fun invoke() {
        // Toggles selection by draleLorId, the same action practice records use.
        viewModel.handleIntent(ReviewAction.ToggleRecordSelection(exam.draleLorId))
    }
}
