// Stand-in for androidx.compose.runtime.saveable.rememberSaveable: the value is kept per call site
// while the composition lives, as remember keeps it; nothing is saved beyond that.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = currentComposer.remember(arrayOf(*inputs), init) as T
