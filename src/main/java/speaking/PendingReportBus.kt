package speaking

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The practice id whose report the learning report should open next, set when a practice ends
 * elsewhere; the report screen opens it and clears it. Blank means nothing is pending.
 */
object PendingReportBus {
    private val pending = MutableStateFlow("")
    val practiceId: StateFlow<String> = pending.asStateFlow()

    fun post(practiceId: String) {
        pending.value = practiceId
    }

    fun clear() {
        pending.value = ""
    }
}
