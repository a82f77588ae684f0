// Stand-in for androidx.compose.material3's snackbar state: showSnackbar shows a message until it is dismissed (or until
// its duration passes, when it has one); the shown message is currentSnackbarData. n0_2 is its shrunk name, j() its dismissal.
package androidx.compose.material3

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/** SnackbarHostState under its shrunk name. */
typealias n0_2 = SnackbarHostState

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val duration: SnackbarDuration
}

enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarData {
    val visuals: SnackbarVisuals

    fun dismiss()

    fun performAction()
}

open class SnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData: SnackbarData? = null
        private set

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = mutex.withLock {
        val visuals = Visuals(message, actionLabel, duration)
        try {
            val millis = when (duration) {
                SnackbarDuration.Short -> 4_000L
                SnackbarDuration.Long -> 10_000L
                SnackbarDuration.Indefinite -> Long.MAX_VALUE
            }
            withTimeoutOrNull(millis) {
                suspendCancellableCoroutine { continuation -> currentSnackbarData = Data(visuals, continuation) }
            } ?: SnackbarResult.Dismissed
        } finally {
            currentSnackbarData = null
        }
    }

    /** Dismisses the snackbar shown now, if any. */
    fun j() {
        currentSnackbarData?.dismiss()
    }

    private class Visuals(
        override val message: String,
        override val actionLabel: String?,
        override val duration: SnackbarDuration,
    ) : SnackbarVisuals

    private class Data(
        override val visuals: SnackbarVisuals,
        private val continuation: CancellableContinuation<SnackbarResult>,
    ) : SnackbarData {
        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }

        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }
    }
}
