// Stand-in for androidx.compose.foundation.layout.BoxWithConstraints: a Box whose scope reports the window's size in dp as its bounds.
package androidx.compose.foundation.layout

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: Dp
    val maxHeight: Dp
}

@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    val composer = currentComposer
    // Nothing is measured: the bounds are those of the whole window.
    val metrics = composer.context.resources.displayMetrics
    val scope = object : BoxWithConstraintsScope {
        override val maxWidth: Dp = metrics.widthPixels / metrics.density
        override val maxHeight: Dp = metrics.heightPixels / metrics.density
    }
    composer.group(FrameLayout(composer.context), modifier) { scope.content() }
}
