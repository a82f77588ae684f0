/*
 * Shows a snackbar confirming a clipboard copy, and invokeWith suspends until that snackbar is
 * dismissed.
 */
package feature.custom

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class CopiedSnackbarEffect(
    private val snackbarState: SnackbarHostState
) {
    suspend fun invokeWith(scope: CoroutineScope) {
        snackbarState.showSnackbar(message = "已复制到剪贴板")
    }
}
