package app.planner

import androidx.compose.ui.Modifier
import m1.g_2
import y1.b_2
import y1.h0_2
import y1.n_2
import y1.q0_2
import y1.r_2
import y1.y_2
import t.g0_2
import t.s_2

// Waits for an event that passes the r_2 check and whose changes all pass n_2.a, then returns its first change.
internal suspend fun b_2.awaitFirst(): y_2 {
    while (true) {
        val event = L0()
        // Events that fail either check are skipped; the loop ends only by returning or by
        // cancellation.
        if (r_2.c(event.b()) && event.c().all { n_2.a(it) }) {
            return event.c()[0]
        }
    }
}

internal fun Modifier.launchCollector(sink: PlanEventSink): Modifier = q0_2.d(this, PressInputKey) {
    detectPressPositions(TimestampForwarder(sink))
}

// For each gesture: consumes the first matching change, reports its position, then consumes the up or cancellation.
internal suspend fun h0_2.detectPressPositions(onPress: (g_2) -> Unit) {
    s_2.c(this) {
        val down = awaitFirst()
        down.a()
        onPress(down.h())
        // The result may be null, and then nothing more is consumed for this gesture.
        g0_2.l(this)?.a()
    }
}
