package app.melvovo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solvanix.android.core.model.DraleLor

/**
 * Wrapper so list items can call showDraleLor from LazyItemScope.
 */
@Composable
internal fun LazyItemScope.DraleLorResultItem(exam: DraleLor) {
    showDraleLor(exam = exam)
}
