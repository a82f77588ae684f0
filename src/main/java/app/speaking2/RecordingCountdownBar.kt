/*
 * Drives a recording-limit bar. countdownFraction maps recorded seconds to a 0–1 fraction.
 * rememberRecordingBarFraction resets the bar whenever the whole-second count changes, then
 * advances it frame by frame over the next second so it shrinks smoothly.
 */
package app.speaking2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.withFrameNanos

/**
 * 计算本地录音上限进度：[remaining] 为已录秒数（可含亚秒小数，便于逐帧插值）。
 * (total - remaining) / total，已录越久条越短。
 */
fun countdownFraction(remaining: Float, total: Int): Float {
    // A non-positive total returns 0 instead of dividing by zero.
    if (total <= 0) return 0f
    return ((total.toFloat() - remaining) / total.toFloat()).coerceIn(0f, 1f)
}

/**
 * 录音上限进度条的记忆值：[secondsRemaining] 为已录秒数（从 0 增到 [totalSeconds]）。
 * 每次秒数变化后用 [withFrameNanos] 在一秒内逐帧补间。
 */
@Composable
fun rememberRecordingBarFraction(secondsRemaining: Int, totalSeconds: Int): FloatState {
    val fraction = remember { mutableFloatStateOf(countdownFraction(secondsRemaining.toFloat(), totalSeconds)) }
    LaunchedEffect(secondsRemaining, totalSeconds) {
        fraction.floatValue = countdownFraction(secondsRemaining.toFloat(), totalSeconds)
        val start = withFrameNanos { it }
        while (true) {
            val now = withFrameNanos { it }
            // t is the number of seconds since the first frame, capped at 1. For example, with a
            // total of 60, 30 seconds recorded and half a second elapsed, the fraction is (60 -
            // 30.5) / 60 ≈ 0.49.
            val t = ((now - start) / 1_000_000_000f).coerceIn(0f, 1f)
            fraction.floatValue = countdownFraction((secondsRemaining.toFloat() + t), totalSeconds)
            if (t >= 1f) break
        }
    }
    return fraction
}
