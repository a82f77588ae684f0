/*
 * Forwards each reported position to sink, wrapped as a PlanEventSink.Event.TimeTick event.
 */
package app.planner

import m1.g_2

internal class TimestampForwarder(private val sink: PlanEventSink) : (g_2) -> Unit {

    override fun invoke(position: g_2) = emitTimestamp(position)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun emitTimestamp(position: g_2) {
        sink.emit(PlanEventSink.Event.TimeTick(position))
    }
}
