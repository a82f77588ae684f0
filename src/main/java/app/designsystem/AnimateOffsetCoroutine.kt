package app.designsystem

import androidx.compose.animation.core.Animatable

/**
 * Moves [offset] by [delta], keeping it between -[start] and 0.
 */
class AnimateOffsetCoroutine(private val offset: Animatable<Float, *>, private val delta: Float, private val start: Float) {
    suspend fun run() {
        // With start 300, value -290 and delta -20, the result is clamped to -300.
        offset.snapTo((offset.value + delta).coerceIn(-start, 0f))
    }
}
