// Stand-in for androidx.compose.animation's AnimatedContent and its transition specs: the content
// for the target state shows at once, with no transition.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** The scope the content of AnimatedContent runs in (compiled form: n.b_2). */
interface AnimatedContentScope : AnimatedVisibilityScope

/** The scope transitionSpec runs in. */
class AnimatedContentTransitionScope<S>(val initialState: S, val targetState: S)

class SizeTransform(val clip: Boolean = true, val sizeAnimationSpec: (IntSize, IntSize) -> AnimationSpec<IntSize>? = { _, _ -> null })

class ContentTransform(
    val targetContentEnter: EnterTransition,
    val initialContentExit: ExitTransition,
    val targetContentZIndex: Float = 0f,
    val sizeTransform: SizeTransform? = SizeTransform(),
)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

infix fun ContentTransform.using(sizeTransform: SizeTransform?): ContentTransform =
    ContentTransform(targetContentEnter, initialContentExit, targetContentZIndex, sizeTransform)

fun scaleIn(initialScale: Float = 0f): EnterTransition = EnterTransition()

fun scaleOut(targetScale: Float = 0f): ExitTransition = ExitTransition()

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    (object : n.b_2 {} as AnimatedContentScope).content(targetState)
}
