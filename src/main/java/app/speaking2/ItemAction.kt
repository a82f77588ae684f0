package app.speaking2

/**
 * Toggles the audio of a user item.
 */
internal class ItemAction(
    private val viewModel: PracticeViewModel,
    private val item: SpeakingItem,
) : () -> Unit {
    /**
     * The item must be a UserItem, or the cast throws ClassCastException.
     */
    override fun invoke() {
        viewModel.handleIntent(PracticeAction.ToggleUserAudio(item as SpeakingItem.UserItem))
    }
}
