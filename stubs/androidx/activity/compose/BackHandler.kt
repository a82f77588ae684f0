// Stand-in for androidx.activity.compose.BackHandler: while composed and enabled, the activity's back
// press goes to onBack.
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * The dispatcher owner is found by casting the composer's context, so that context must itself be
 * the owner; Compose reads LocalOnBackPressedDispatcherOwner instead.
 */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() = currentOnBack.value()
        }
    }
    callback.isEnabled = enabled
    val owner = currentComposer.context as OnBackPressedDispatcherOwner
    DisposableEffect(owner) {
        owner.onBackPressedDispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}
