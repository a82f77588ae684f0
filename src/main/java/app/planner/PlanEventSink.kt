package app.planner

import m1.g_2

/**
 * Receives the plan page's input events.
 */
internal interface PlanEventSink {
    fun emit(event: Event)

    sealed interface Event {
        /** A press at [position]. */
        class TimeTick(val position: g_2) : Event
    }
}
