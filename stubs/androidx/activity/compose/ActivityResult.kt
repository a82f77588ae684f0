// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult: launching registers the contract with the
// activity's ActivityResultRegistry, which hands the result to onResult.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityResultLauncher<I> {
    val activity = findActivity(currentComposer.context)
    val key = remember { UUID.randomUUID().toString() }
    val contractUsed = contract
    return object : ActivityResultLauncher<I>() {
        override fun launch(input: I, options: ActivityOptionsCompat?) {
            activity.activityResultRegistry.register(key, contract) { onResult(it) }.launch(input, options)
        }

        override fun unregister() {}

        override val contract: ActivityResultContract<I, *> get() = contractUsed
    }
}

private fun findActivity(context: Context): ComponentActivity {
    var current = context
    while (current !is ComponentActivity) current = (current as ContextWrapper).baseContext
    return current
}
