package app.speaking2

/**
 * Toggles playback of the better answer for the given text.
 */
internal class TextAction(
    private val viewModel: PracticeViewModel,
) : (String) -> Unit {
    /**
     * The text is passed through as is to identify the answer.
     */
    override fun invoke(text: String) {
        viewModel.handleIntent(PracticeAction.TogglePlayBetter(text))
    }
}
