package app.speaking2

/**
 * Reveals the examiner item with the item's id.
 */
internal class RetryIdAction(
    private val viewModel: PracticeViewModel,
    private val item: SpeakingItem,
) : () -> Unit {
    /**
     * The item must be an ExaminerItem, or the cast throws.
     */
    override fun invoke() {
        viewModel.handleIntent(PracticeAction.RevealExaminer((item as SpeakingItem.ExaminerItem).id))
    }
}
