// Stand-in for androidx.compose.animation.core: every animation reaches its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.SnapshotMutableStateImpl

/**
 * Every easing here returns its fraction unchanged, where Compose's named easings are curves;
 * animateTo sets the value at once instead of suspending across frames.
 */
fun interface Easing {
    fun transform(fraction: Float): Float
}

val FastOutSlowInEasing: Easing = Easing { it }

val LinearOutSlowInEasing: Easing = Easing { it }

val LinearEasing: Easing = Easing { it }

interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int, val easing: Easing) : AnimationSpec<T>

class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): SpringSpec<T> = SpringSpec(dampingRatio, stiffness)

interface AnimationVector

class AnimationVector1D : AnimationVector

class Animatable<T, V : AnimationVector>(initialValue: T) {
    private val state = SnapshotMutableStateImpl(initialValue)

    val value: T get() = state.value

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null) {
        state.value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue)
