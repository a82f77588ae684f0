// Stand-in for androidx.compose.runtime's compositionLocalOf: a local whose value is the nearest
// provided one, else its default.
package androidx.compose.runtime

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)
