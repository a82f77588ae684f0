/*
 * Makes one suspending call on the held value each time invokeWith runs.
 */
package feature.custom

import androidx.compose.material3.n0_2
import kotlinx.coroutines.CoroutineScope

class StateCollectEffect(
    private val snackbarState: n0_2
) {
    suspend fun invokeWith(scope: CoroutineScope) {
        snackbarState.j()
    }
}
