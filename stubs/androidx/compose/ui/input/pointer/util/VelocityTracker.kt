// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker: the velocity between the first and last positions added.
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.geometry.Offset

data class Velocity(val x: Float, val y: Float)

class VelocityTracker {
    private var first: Pair<Long, Offset>? = null
    private var last: Pair<Long, Offset>? = null

    fun addPosition(timeMillis: Long, position: Offset) {
        if (first == null) first = timeMillis to position
        last = timeMillis to position
    }

    /**
     * Uses only the first and last positions, unlike Compose, which fits recent samples.
     */
    fun calculateVelocity(): Velocity {
        val start = first ?: return Velocity(0f, 0f)
        val end = last ?: return Velocity(0f, 0f)
        val seconds = (end.first - start.first) / 1000f
        if (seconds <= 0f) return Velocity(0f, 0f)
        return Velocity((end.second.x - start.second.x) / seconds, (end.second.y - start.second.y) / seconds)
    }
}
