package feature.summary

import androidx.compose.runtime.MutableState
import com.solvanix.android.core.model.DraleLor

class SelectDraleLorAction(
    private val exam: DraleLor,
    private val searchState: MutableState<String?>,
) : () -> Unit {
    /**
     * The exam's draleLorId becomes the stored query value.
     */
    override fun invoke() {
        updateQuery(searchState, exam.draleLorId)
    }
}
