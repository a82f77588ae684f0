/*
 * Turns the view model into a no-argument callback that sends StopPromptAudio.
 */
package app.speaking2

/**
 * Stops the prompt audio.
 */
internal class DismissAction(
    private val viewModel: PracticeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(PracticeAction.StopPromptAudio)
    }
}
