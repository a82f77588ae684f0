// Stand-in for androidx.compose.animation: visibility follows visible at once, with no transition.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class EnterTransition {
    operator fun plus(other: EnterTransition): EnterTransition = this
}

class ExitTransition {
    operator fun plus(other: ExitTransition): ExitTransition = this
}

interface AnimatedVisibilityScope

fun fadeIn(): EnterTransition = EnterTransition()

fun fadeOut(): ExitTransition = ExitTransition()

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
