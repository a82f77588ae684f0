// Stand-in for androidx.compose.animation.core's animate*AsState and animate: each value is its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp

@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>? = null,
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = rememberUpdatedState(targetValue)

@Composable
fun animateDpAsState(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp>? = null,
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = rememberUpdatedState(targetValue)

val FastOutLinearInEasing: Easing = Easing { it }

/** Runs to the target at once: the block sees the target value, then the call returns. */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float>? = null,
    block: (value: Float, velocity: Float) -> Unit,
) {
    block(targetValue, 0f)
}

@Composable
fun animateRectAsState(
    targetValue: androidx.compose.ui.geometry.Rect,
    animationSpec: AnimationSpec<androidx.compose.ui.geometry.Rect>? = null,
    label: String = "RectAnimation",
    finishedListener: ((androidx.compose.ui.geometry.Rect) -> Unit)? = null,
): State<androidx.compose.ui.geometry.Rect> = rememberUpdatedState(targetValue)
