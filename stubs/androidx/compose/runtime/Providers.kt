// Stand-in for androidx.compose.runtime's CompositionLocalProvider, provides and SideEffect.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
infix fun <T> ProvidableCompositionLocal<out T>.provides(value: T): ProvidedValue<T> = (this as ProvidableCompositionLocal<T>).d(value)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) =
    currentComposer.provide(arrayOf(*values)) { content() }

/** Runs effect after the composition pass that called it. */
@Composable
fun SideEffect(effect: () -> Unit) = currentComposer.afterPass(effect)
