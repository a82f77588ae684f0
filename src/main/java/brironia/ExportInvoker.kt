/*
 * Captures one adaptation card's inputs and builds it when invoked, passing only the scheme
 * detail's name, or null when there is no detail.
 */
package brironia

import com.solvanix.android.core.model.Part2Adaptation
import com.solvanix.android.core.model.Part2SchemeDetail

class ExportInvoker(
    private val adaptation: Part2Adaptation,
    private val focusCn: String,
    private val changesCn: String,
    private val detail: Part2SchemeDetail?,
) {
    suspend fun invoke() =
        Part2SpokenTextBuilder.INSTANCE.buildAdaptationCard(adaptation, focusCn, changesCn, detail?.name)
}
