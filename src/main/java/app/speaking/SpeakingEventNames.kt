package app.speaking

/** The home dashboard's name for [SpeakingEvents]. */
typealias SpeakingRepository = SpeakingEvents

/** The bus replays nothing, so a handled event leaves nothing to clear. */
fun SpeakingEvents.markHandled() = Unit
