package app.speaking

import kotlinx.coroutines.flow.SharedFlow

/** [SpeakingEvents] under the name and members the home dashboard uses. */
object SpeakingRepository {
    val events: SharedFlow<SpeakingEvent> get() = SpeakingEvents.events

    /** The bus replays nothing, so a handled event leaves nothing to clear. */
    fun markHandled() = Unit
}
