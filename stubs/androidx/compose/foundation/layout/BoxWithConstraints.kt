// Stand-in for androidx.compose.foundation.layout.BoxWithConstraints: a Box whose constraints are
// the window's size in dp, as nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A nested or padded box still reports the whole window and zero minimums, while Compose reports
 * the constraints the box receives.
 */
interface BoxWithConstraintsScope : BoxScope {
    val minWidth: Dp
    val maxWidth: Dp
    val minHeight: Dp
    val maxHeight: Dp
}

@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    val metrics = currentComposer.context.resources.displayMetrics
    Box(modifier, contentAlignment, propagateMinConstraints) {
        val box = this
        object : BoxWithConstraintsScope, BoxScope by box {
            override val minWidth: Dp = 0f
            override val maxWidth: Dp = metrics.widthPixels / metrics.density
            override val minHeight: Dp = 0f
            override val maxHeight: Dp = metrics.heightPixels / metrics.density
        }.content()
    }
}
