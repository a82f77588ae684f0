package evroria

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import kotlin.math.abs

/** The custom hub's segments, in bar order; [key] is what the hub stores in its preferences. */
enum class HubSegment(
    val key: String,
    val label: String,
    val accentColor: Color,
    val isSelectable: Boolean = true,
) {
    Answer("answer", "定制答案", Color(0xFF2C2C2C)),
    Chain("chain", "Part 2 串题", Color(0xFF3A6FF7));

    companion object {
        val all: List<HubSegment> = entries

        /** The stored segment, or [Answer] when nothing (or an unknown key) is stored. */
        fun fromKey(key: String?): HubSegment = entries.firstOrNull { it.key == key } ?: Answer
    }
}

/** Which segments' screens have blocked the hub's swipe (a sheet or a drag of their own is in progress). */
class HubGestureGate {
    private val blocked = mutableSetOf<HubSegment>()
    private var bypassed = false

    fun setBlocked(segment: HubSegment, isBlocked: Boolean) {
        if (isBlocked) blocked.add(segment) else blocked.remove(segment)
    }

    fun isBlocked(segment: HubSegment): Boolean = segment in blocked

    /** A screen may let the swipe through while it is blocked. */
    fun setBypassed(isBypassed: Boolean) {
        bypassed = isBypassed
    }

    fun isBypassed(): Boolean = bypassed
}

val LocalHubGestureGate = staticCompositionLocalOf { HubGestureGate() }

private const val SWIPE_DISTANCE_DP = 64f
private const val SWIPE_VELOCITY_DP = 600f

/**
 * The segment a finished swipe moves to: a mostly horizontal swipe that travelled far or fast
 * enough moves one segment (left to the next, right to the previous); otherwise null.
 */
fun resolveSwipeTarget(
    current: HubSegment,
    dx: Float,
    dy: Float,
    velocityX: Float,
    allowed: Boolean,
): HubSegment? {
    if (!allowed || abs(dx) <= abs(dy)) return null
    if (abs(dx) < SWIPE_DISTANCE_DP && abs(velocityX) < SWIPE_VELOCITY_DP) return null
    val segments = HubSegment.all
    val index = segments.indexOf(current) + if (dx < 0) 1 else -1
    return segments.getOrNull(index)
}
