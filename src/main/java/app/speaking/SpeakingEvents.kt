package app.speaking

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Tells other screens that a spoken answer was scored, so their practice marks can reload. */
object SpeakingEvents {
    private val mutableEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    fun answerScored() {
        mutableEvents.tryEmit(Unit)
    }
}
