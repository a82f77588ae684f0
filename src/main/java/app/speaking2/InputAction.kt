package app.speaking2

/**
 * Looks up the given word.
 */
internal class InputAction(
    private val viewModel: PracticeViewModel,
) : (String) -> Unit {
    /**
     * The word is passed as is; no trimming or case change here.
     */
    override fun invoke(word: String) {
        viewModel.handleIntent(PracticeAction.LookupWord(word))
    }
}
