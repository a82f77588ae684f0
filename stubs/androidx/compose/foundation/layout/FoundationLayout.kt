// Stand-in for the source-level API of androidx.compose.foundation.layout: Box is a FrameLayout, Column and Row LinearLayouts; sizes are not laid out.
package androidx.compose.foundation.layout

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Box ignores contentAlignment, Column and Row ignore arrangement and alignment, and each size or
 * padding modifier returns its receiver, so views keep the FrameLayout and LinearLayout defaults,
 * where Compose applies them when measuring.
 */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    val composer = currentComposer
    composer.group(FrameLayout(composer.context), modifier) { BoxScopeInstance.a.content() }
}

@Composable
fun Box(modifier: Modifier) = BoxKt.a(modifier, currentComposer, 0)

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val composer = currentComposer
    val column = LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL }
    composer.group(column, modifier) { ColumnScopeInstance.a.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val composer = currentComposer
    composer.group(LinearLayout(composer.context), modifier) { RowScopeInstance.a.content() }
}

@Composable
fun Spacer(modifier: Modifier) = SpacerKt.a(modifier, currentComposer, 0)

fun Modifier.padding(all: Dp): Modifier = this

fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = this

fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier = this

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this

fun Modifier.width(width: Dp): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

fun Modifier.size(size: Dp): Modifier = this

fun Modifier.defaultMinSize(minWidth: Dp = Float.NaN, minHeight: Dp = Float.NaN): Modifier = this

fun Modifier.widthIn(min: Dp = Float.NaN, max: Dp = Float.NaN): Modifier = this

fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = this

fun Modifier.navigationBarsPadding(): Modifier = this
