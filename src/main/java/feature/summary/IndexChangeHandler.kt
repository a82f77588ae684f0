package feature.summary

import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация FlowCollector для обработки изменений текущего индекса.
 * Отменяет текущие задачи, сбрасывает состояние и перезапускает загрузку статистики.
 */
internal class IndexChangeHandler(
    private val viewModel: PracticeViewModel
) : FlowCollector<Int> {

    override suspend fun emit(index: Int) {
        resetAndRefresh(index)
    }

    /**
     * Сбрасывает состояние и перезапускает загрузку и коллекцию статистики.
     */
    private suspend fun resetAndRefresh(index: Int) {
        // Old jobs are cancelled before the state is reset so they do not keep running into fresh
        // state. The index value is unused.
        viewModel.speakJob?.cancel()
        viewModel.statsJob?.cancel()
        viewModel.stateFlow.value = SummaryUiState()
        viewModel.reloadLearningStats()
        viewModel.restartStatsCollection()
    }
}
