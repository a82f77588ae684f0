// Stand-in for androidx.compose.animation: visibility follows visible at once, with no transition.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Transitions carry nothing here, so plus keeps only its left side, while Compose merges both;
 * AnimatedVisibility drops its content as soon as visible is false, where Compose keeps it
 * composed until the exit transition ends.
 */
class EnterTransition {
    operator fun plus(other: EnterTransition): EnterTransition = this
}

class ExitTransition {
    operator fun plus(other: ExitTransition): ExitTransition = this
}

interface AnimatedVisibilityScope

fun fadeIn(animationSpec: androidx.compose.animation.core.AnimationSpec<Float>? = null): EnterTransition = EnterTransition()

fun fadeOut(animationSpec: androidx.compose.animation.core.AnimationSpec<Float>? = null): ExitTransition = ExitTransition()

fun expandVertically(animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.IntSize>? = null): EnterTransition = EnterTransition()

fun shrinkVertically(animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.IntSize>? = null): ExitTransition = ExitTransition()

fun slideInHorizontally(
    animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.IntOffset>? = null,
    initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition()

fun slideOutHorizontally(
    animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.IntOffset>? = null,
    targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition()

fun slideInVertically(initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition()

fun slideOutVertically(targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition()

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) object : AnimatedVisibilityScope {}.content()
}

/** Size changes take effect at once. */
fun androidx.compose.ui.Modifier.animateContentSize(
    animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.IntSize>? = null,
): androidx.compose.ui.Modifier = this
