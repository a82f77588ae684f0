/*
 * Holds a current page, a pending target page (-1 when none) and an anchor progress value in
 * Compose int state. animateTo marks the target pending, steps anchor from 0 toward duration as
 * the tween runs, then makes the target current and clears pending. resolveTarget reads all three
 * values.
 */
package feature.custom

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableIntStateOf

class PageScroller(initialPage: Int) {
    private val currentState = mutableIntStateOf(initialPage)
    private val pendingState = mutableIntStateOf(-1)
    private val anchorState = mutableIntStateOf(0)

    val current: Int
        get() = currentState.intValue

    val anchor: Int
        get() = anchorState.intValue

    val pending: Int
        get() = pendingState.intValue

    /**
     * False for negative pages, so -1 never counts as a change.
     */
    fun isChanged(page: Int): Boolean {
        return page >= 0 && current != page
    }

    fun setCurrent(value: Int) {
        currentState.intValue = value
    }

    fun setAnchor(value: Int) {
        anchorState.intValue = value
    }

    fun setPending(value: Int) {
        pendingState.intValue = value
    }

    // For the page being animated to, the animated progress capped at fallback; other non-current pages get 0.
    fun resolveTarget(candidate: Int, defaultValue: Int, fallback: Int): Int {
        if (candidate != defaultValue || current == candidate) {
            return fallback
        }
        // Example: current 1, pending 2, anchor 150, fallback 100, candidate and defaultValue both
        // 2 gives 100; a candidate that is not pending gives 0.
        return if (pending == candidate) anchor.coerceAtMost(fallback) else 0
    }

    private fun updateAnchor(value: Float, velocity: Float) {
        setAnchor(value.toInt())
    }

    suspend fun animateTo(page: Int, duration: Int) {
        // A negative page sets both current and pending to -1 without animating.
        if (page < 0) {
            setCurrent(-1)
            setPending(-1)
            return
        }
        if (current == page) {
            return
        }
        setAnchor(0)
        setPending(page)
        animate(
            0f,
            duration.toFloat(),
            0f,
            tween(durationMillis = duration.typewriterDelay(), easing = LinearEasing),
        ) { value, velocity ->
            updateAnchor(value, velocity)
        }
        setCurrent(page)
        setPending(-1)
    }
}
