// Stand-in for androidx.compose.ui's composed modifier: the factory runs where the modifier is built,
// which here is always inside the composition that uses it.
package androidx.compose.ui

import androidx.compose.runtime.Composable

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = then(Modifier.factory())
