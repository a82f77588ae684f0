package app.speaking2

/**
 * Toggles the translation of the better answer for the given text.
 */
internal class AnswerAction(
    private val viewModel: PracticeViewModel,
) : (String) -> Unit {
    /**
     * The text is passed through as is to identify the answer.
     */
    override fun invoke(text: String) {
        viewModel.handleIntent(PracticeAction.ToggleTranslateBetter(text))
    }
}
