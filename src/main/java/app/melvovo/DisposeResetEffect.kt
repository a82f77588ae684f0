/*
 * When this composable leaves composition, it calls both reset callbacks with false; the Unit key
 * means recomposition never re-runs it.
 */
package app.melvovo

import androidx.compose.runtime.DisposableEffect

@androidx.compose.runtime.Composable
internal fun DisposeResetEffect(
    resetFirst: (Boolean) -> Unit,
    resetSecond: (Boolean) -> Unit,
) {
    DisposableEffect(Unit) {
        onDispose {
            resetFirst(false)
            resetSecond(false)
        }
    }
}
