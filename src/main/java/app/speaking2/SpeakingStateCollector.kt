package app.speaking2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a finish event: asks for the exit choice when the state requires it, otherwise calls [onDone].
 */
internal class SpeakingStateCollector(
    private val viewModel: PracticeViewModel,
    private val onDone: () -> Unit,
) : FlowCollector<Unit> {
    /**
     * State is read when each event arrives, so the choice prompt follows the latest state.
     */
    override suspend fun emit(value: Unit) {
        val state = viewModel.state.value
        if (state.requiresChoiceInput) {
            viewModel.handleIntent(PracticeAction.RequestExit)
        } else {
            onDone()
        }
    }
}
