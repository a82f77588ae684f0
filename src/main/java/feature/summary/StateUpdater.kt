package feature.summary

import app.media.TtsPlaybackState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Реализация FlowCollector для обновления состояния при изменении воспроизведения.
 * Очищает связанные с воспроизведением поля состояния, когда проигрывание останавливается.
 */
internal class StateUpdater(
    private val viewModel: PracticeViewModel
) : FlowCollector<TtsPlaybackState> {

    override suspend fun emit(playback: TtsPlaybackState) {
        updateWhileActive(playback)
    }

    /**
     * Очищает поля воспроизведения, когда воспроизведение остановлено.
     */
    private suspend fun updateWhileActive(playback: TtsPlaybackState) {
        // Only a stopped playback clears anything. While playing, emissions leave the loading
        // text, recording URL and pronounced word untouched.
        if (!playback.isPlaying) {
            // update reapplies the copy if the state changed concurrently, so other fields are
            // kept.
            viewModel.stateFlow.update {
                it.copy(
                    loadingTtsText = null,
                    playingRecordingUrl = null,
                    pronouncingWord = null
                )
            }
        }
    }
}
