package feature.summary

import app.speaking.SpeakingEvent

/** The summary flow's event as RouteEventForwarder names it: a speaking practice finished. */
typealias RouteEvent = SpeakingEvent.Finished

/** The finished event's one value, its practice id (null when the practice had none). */
val RouteEvent.value: String? get() = practiceId
