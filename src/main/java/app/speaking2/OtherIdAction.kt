package app.speaking2

/**
 * Reports that the typewriter started for an AI item.
 */
internal class OtherIdAction(
    private val viewModel: PracticeViewModel,
    private val item: SpeakingItem,
) : () -> Unit {
    /**
     * The item must be an AiItem, or the cast throws ClassCastException.
     */
    override fun invoke() {
        viewModel.handleIntent(PracticeAction.TypewriterStarted((item as SpeakingItem.AiItem).id))
    }
}
