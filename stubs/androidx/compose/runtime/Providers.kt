// Stand-in for androidx.compose.runtime's CompositionLocalProvider, staticCompositionLocalOf and SideEffect.
package androidx.compose.runtime

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) =
    currentComposer.provide(arrayOf(*values)) { content() }

/** Runs effect after the composition pass that called it. */
@Composable
fun SideEffect(effect: () -> Unit) = currentComposer.afterPass(effect)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = CompositionLocalKt.f(defaultFactory)
