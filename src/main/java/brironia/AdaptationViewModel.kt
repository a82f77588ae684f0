package brironia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvanix.android.core.model.Part2AdaptationDetail
import com.solvanix.android.core.model.Part2MaterialDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.error.Part2Repository

class AdaptationViewModel(
  private val schemeId: Long,
  private val repository: Part2Repository,
) : ViewModel() {
  /**
   * Starts from a fresh state for the constructor's schemeId; the init collector resets it to this
   * same shape.
   */
  private val stateFlow = MutableStateFlow(createState())
  val uiStateFlow: StateFlow<Part2AdaptationState> = stateFlow.asStateFlow()
  private var loadJob: Job? = null
  private var generateJob: Job? = null

  init {
    viewModelScope.launch {
      // Every upstream change drops the running work and resets the state.
      repository.changes.collect {
        loadJob?.cancel()
        generateJob?.cancel()
        stateFlow.value = createState()
      }
    }
  }

  fun getOrLoadAdaptation(materialId: Long, qid: String, onLoaded: (Part2AdaptationDetail?) -> Unit) {
    // Each call cancels the previous load, so only the latest request is meant to report.
    loadJob?.cancel()
    loadJob = viewModelScope.launch {
      // onLoaded gets null when the fetch fails or the result has no contedDetial.
      onLoaded(loadAdaptationDetail(materialId, qid))
    }
  }

  fun generateAdaptation(materialId: Long, qid: String) {
    generateJob?.cancel()
    generateJob = viewModelScope.launch {
      fetchQuestionDetail(materialId, qid)
    }
  }

  /**
   * Returns null on any failure, when the scheme has no material, or when it is already
   * currentMaterialId.
   */
  suspend fun fetchMaterialDetail(schemeId: Long, currentMaterialId: Long?): Part2MaterialDetail? {
    // A failed scheme fetch is treated like a scheme with no material.
    val schemeDetail = runCatching { repository.fetchScheme(schemeId) }.getOrNull()
    val nextMaterialId = schemeDetail?.material?.id
    // Only load when the scheme points to a material other than the current one.
    val detail = if (nextMaterialId != null && nextMaterialId != currentMaterialId) {
      runCatching { repository.fetchMaterial(nextMaterialId) }.getOrNull()
    } else {
      null
    }
    return detail
  }

  /**
   * Unlike the other fetches, failures here are not caught and reach the caller.
   */
  suspend fun collectQuestionDetails(schemeId: Long, materialId: Long): Map<String, Part2AdaptationDetail> =
    repository.fetchAdaptations(schemeId, materialId)

  private suspend fun fetchQuestionDetail(schemeId: Long, qid: String) =
    repository.generateAdaptation(schemeId, qid, false)

  private suspend fun loadAdaptationDetail(schemeId: Long, qid: String): Part2AdaptationDetail? {
    val detail = runCatching { repository.fetchAdaptation(schemeId, qid) }.getOrNull()
    // A detail without contedDetial counts as not loaded.
    return detail?.takeIf { it.contedDetial != null }
  }

  suspend fun saveMaterialMap(schemeId: Long, materials: Map<String, Any?>) =
    repository.submitMaterial(schemeId, materials)

  private fun createState() = Part2AdaptationState(schemeId = schemeId)
}
