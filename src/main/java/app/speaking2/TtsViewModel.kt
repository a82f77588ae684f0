/*
 * Keeps the voice-selection screen state in a StateFlow. Loading starts in init, and each load
 * raises a loading flag, then fills in either the voices or an error message from the repository
 * result. Filter changes only update the state.
 */
package app.speaking2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessages
import app.tts.TtsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 音色选择页 ViewModel：初始化时拉取音色列表，失败时展示错误。
 */
class TtsViewModel(private val repository: TtsRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(VoiceSelectionUiState())
    val uiState: StateFlow<VoiceSelectionUiState> = _uiState.asStateFlow()

    init {
        loadVoices()
    }

    fun loadVoices(forceRefresh: Boolean = false) {
        // The loading flag is set and the old error cleared before the coroutine starts, so the UI
        // shows loading at once. forceRefresh is passed to the repository unchanged.
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            repository.loadVoices(forceRefresh)
                .onSuccess { voices -> _uiState.update { it.copy(isLoading = false, voices = voices) } }
                .onFailure { e -> _uiState.update { it.copy(isLoading = false, errorMessage = ErrorMessages.messageOrFallback(e, "音色列表加载失败")) } }
        }
    }

    fun setFilter(filter: VoiceFilter) {
        _uiState.update { it.copy(filter = filter) }
    }
}
