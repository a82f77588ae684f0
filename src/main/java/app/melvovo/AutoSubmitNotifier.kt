package app.melvovo

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the running exam's speaking controls that the part's time is up, so they stop and submit
 * the current answer.
 */
object AutoSubmitNotifier {
    private val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val events: SharedFlow<Unit> = requests.asSharedFlow()

    @JvmName("requestSubmit")
    fun notify() {
        requests.tryEmit(Unit)
    }
}
