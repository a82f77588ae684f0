// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult: a launcher registered
// with the activity's result registry, kept while its call site stays in the composition.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import java.util.UUID

private class RegisteredLauncher<I>(val launcher: ActivityResultLauncher<I>) : Composer.Forgettable {
    override fun forget() = launcher.unregister()
}

fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityResultLauncher<I> {
    val currentOnResult = rememberUpdatedState(onResult)
    val composer = currentComposer
    @Suppress("UNCHECKED_CAST")
    val registered = composer.effect(arrayOf(contract::class.java)) {
        val registry = (composer.context as ComponentActivity).activityResultRegistry
        // A fresh random key on every registration, where the library keeps its key in saved state
        // so that a recreated activity still receives pending results.
        RegisteredLauncher(registry.register(UUID.randomUUID().toString(), contract) { currentOnResult.value(it) })
    } as RegisteredLauncher<I>
    return registered.launcher
}
