package feature.summary

import com.solvanix.android.core.model.DraleLor

class StartDraleLorAction(
    private val viewModel: PracticeViewModel,
    private val exam: DraleLor,
): () -> Unit {
    /**
     * Toggles the pin of this exam by its draleLorId, in MOCK mode.
     */
    override fun invoke() {
        viewModel.handleIntent(ReviewAction.TogglePin(exam.draleLorId, ExamMode.MOCK))
    }

}
