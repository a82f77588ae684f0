package feature.summary

import app.speaking.SpeakingEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Реализация FlowCollector для обработки событий завершения.
 * Перезагружает статистику обучения на каждое событие.
 */
internal class EventHandler(
    private val viewModel: PracticeViewModel
) : FlowCollector<SpeakingEvent.Finished> {

    override suspend fun emit(event: SpeakingEvent.Finished) {
        handleEvent(event)
    }

    /**
     * Обрабатывает событие завершения.
     */
    private suspend fun handleEvent(event: SpeakingEvent.Finished) {
        // The event content is ignored. Every Finished event triggers its own reload, so duplicate
        // events reload twice.
        viewModel.reloadLearningStats()
    }
}
