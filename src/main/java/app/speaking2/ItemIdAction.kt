package app.speaking2

/**
 * Reports that the typewriter started for a user item.
 */
internal class ItemIdAction(
    private val viewModel: PracticeViewModel,
    private val item: SpeakingItem,
) : () -> Unit {
    /**
     * The item must be a UserItem, or the cast throws ClassCastException.
     */
    override fun invoke() {
        viewModel.handleIntent(PracticeAction.TypewriterStarted((item as SpeakingItem.UserItem).id))
    }
}
