/*
 * Loads the signed-in user's practice history from the repository and publishes it as a read-only
 * StateFlow holding a loading flag, the records and an error message. A load starts once on
 * construction and can be started again by calling loadRecords. Each load first reads the user id
 * from the token manager, and sets an error without launching anything when there is none. Every
 * state change uses copy, so fields that a step does not name keep their previous values.
 */
package feature.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.TokenManager
import app.errors.ErrorMessages
import app.practice.data.PracticeRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecordListViewModel(
    private val repository: PracticeRepository,
    private val tokenManager: TokenManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    init {
        loadRecords()
    }

    fun loadRecords() {
        val userId = tokenManager.getUserId() ?: run {
            _uiState.update { it.copy(errorMessage = "请先登录") }
            // This return leaves isLoading and items as they were, so any list already loaded
            // stays visible beside the login error.
            return
        }

        // Each call cancels the previous load, so only the latest request writes its result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Clears any earlier error before the request so that a stale message does not show
            // during a retry.
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }
            repository.getPracticeHistory(userId)
                .onSuccess { records ->
                    _uiState.update { it.copy(isLoading = false, items = records, errorMessage = null) }
                }
                .onFailure { error ->
                    _uiState.update {
                        // items is not touched here, so a failed reload keeps the previous records
                        // and shows the error message alongside them.
                        it.copy(
                            isLoading = false,
                            errorMessage = ErrorMessages.messageOrFallback(error, "加载失败")
                        )
                    }
                }
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val items: List<PracticeRecord> = emptyList(),
        val errorMessage: String? = null
    )
}
