package feature.summary

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Реализация FlowCollector для обновления выбора закреплённых сессий.
 * Обновляет состояние с множествами закреплённых идентификаторов.
 */
internal class SelectionUpdater(
    private val viewModel: PracticeViewModel
) : FlowCollector<Pair<Set<String>, Set<String>>> {

    override suspend fun emit(selection: Pair<Set<String>, Set<String>>) {
        updateSelection(selection)
    }

    /**
     * Обновляет состояние с новыми закреплёнными идентификаторами.
     */
    private suspend fun updateSelection(selection: Pair<Set<String>, Set<String>>) {
        // The order matters: first is practice ids, second is mock exam ids. Swapping them would
        // mix the two pinned sets.
        val (pinnedPracticeIds, pinnedDraleLorIds) = selection
        // Only the pinned fields are replaced, and the rest of the state is kept.
        viewModel.stateFlow.update {
            it.copy(
                pinnedPracticeIds = pinnedPracticeIds,
                pinnedDraleLorIds = pinnedDraleLorIds
            )
        }
    }
}
