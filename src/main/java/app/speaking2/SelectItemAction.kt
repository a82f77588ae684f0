package app.speaking2

/**
 * Plays the prompt text of an examiner item.
 */
internal class SelectItemAction(
    private val viewModel: PracticeViewModel,
    private val item: SpeakingItem,
) : () -> Unit {
    /**
     * The item must be an ExaminerItem, or the cast throws ClassCastException.
     */
    override fun invoke() {
        viewModel.handleIntent(PracticeAction.PlayPromptText((item as SpeakingItem.ExaminerItem).prompt))
    }
}
