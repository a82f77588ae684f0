/*
 * Flow collector that reads the home state on every emitted Unit. Whenever that state has a
 * non-null errorMessage, it sends CloseQuestion to the view model.
 */
package app.home

import androidx.compose.runtime.State
import app.home.QuestionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CollectHomeStateEffect(
    private val viewModel: QuestionViewModel,
    private val state: State<*>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (readHomeState(state).errorMessage != null) {
            viewModel.handleIntent(QuestionEvent.CloseQuestion)
        }
    }

}
