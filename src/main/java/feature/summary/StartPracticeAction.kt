/*
 * Toggles the PRACTICE-mode pin for practiceId; a null id makes the click do nothing.
 */
package feature.summary

class StartPracticeAction(
    private val practiceId: String?,
    private val viewModel: PracticeViewModel,
) : () -> Unit {
    override fun invoke() {
        practiceId?.let { viewModel.handleIntent(ReviewAction.TogglePin(it, ExamMode.PRACTICE)) }
    }
}
