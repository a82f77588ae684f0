/*
 * Holds the reader screen's state in a StateFlow that the UI observes read-only. Two coroutines
 * started in init feed that state for the life of viewModelScope. One clears the spoken-text and
 * pronounced-word highlights on each player update that is not playing. The other sets the beta
 * badge from the fetched feature flags. onCleared stops the TTS player.
 */
package app.part2link

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository
import app.consent.SessionStore
import app.consent.VoiceStore
import app.dictionary2.DictionaryLookup
import app.media.TtsPlayer
import app.privilege.PrivilegeRepository
import app.tts.TtsRepository
import config.ConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReaderViewModel(
    private val repository: ReaderRepository,
    private val privilegeRepository: PrivilegeRepository,
    private val sessionStore: SessionStore,
    private val ttsRepository: TtsRepository,
    private val ttsAudioPlayer: TtsPlayer,
    private val voicePreferences: VoiceStore,
    private val customRepository: ChatRepository,
    private val configRepository: ConfigRepository,
    private val dictionaryRepository: DictionaryLookup,
) : ViewModel() {
    /**
     * Every write goes through update, so the two init coroutines can change separate fields
     * without overwriting each other's copy.
     */
    private val _uiState = MutableStateFlow(Part2LinkUiState())
    val state: StateFlow<Part2LinkUiState> = _uiState.asStateFlow()

    init {
        // Clear the playback highlights once audio stops
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled. Every non-playing emission clears both
            // fields, even when they are already null.
            ttsAudioPlayer.state.collect { playback ->
                if (!playback.isPlaying) {
                    _uiState.update {
                        it.copy(
                            playingText = null,
                            pronouncingWord = null
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            // On failure nothing is written, so showBetaBadge keeps the default from
            // Part2LinkUiState.
            configRepository.fetchFeatureFlags()
                .onSuccess { featureFlags ->
                    _uiState.update { current -> current.copy(showBetaBadge = featureFlags.part2LinkBeta) }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // runCatching keeps an exception thrown by stop from escaping onCleared.
        runCatching { ttsAudioPlayer.stop() }
    }

    private companion object
}
