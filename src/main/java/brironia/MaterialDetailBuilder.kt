/*
 * Returns a suspend lambda; calling it collects the material's adaptations through the view model
 * and builds a scheme card from them and the details.
 */
package brironia

import com.solvanix.android.core.model.Part2Adaptation
import com.solvanix.android.core.model.Part2MaterialDetail

fun buildMaterialDetail(
  viewModel: AdaptationViewModel,
  schemeId: Long,
  materialId: Long,
  detail: Part2MaterialDetail,
) = suspend {
  val questionDetails = viewModel.collectQuestionDetails(schemeId, materialId)
  // The scheme detail is read after collection, which may have just loaded it; it is still null if
  // that load failed.
  Part2SpokenTextBuilder.INSTANCE.buildSchemeCard(
    viewModel.uiStateFlow.value.details[schemeId],
    detail,
    @Suppress("UNCHECKED_CAST") (questionDetails as Map<String, Part2Adaptation>),
  )
}
