/*
 * Suspend function object that can serve as a coroutine body. Each time it is invoked, it clears
 * focus through the FocusManager if openDialog is true at that moment. It ignores the scope
 * argument.
 */
package feature.custom

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

class KeepScrolledCoroutine(
    private val scrollLock: FocusManager,
    private val openDialog: State<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        runSuspend()
    }

    suspend fun runSuspend(
    ) {
        if (openDialog.value) {
            scrollLock.clearFocus()
        }
    }
}
