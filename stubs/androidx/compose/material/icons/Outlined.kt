// Stand-in for androidx.compose.material.icons.Icons.Outlined: the receiver of the outlined icon getters.
package androidx.compose.material.icons

object OutlinedIcons

val Icons.Outlined: OutlinedIcons get() = OutlinedIcons
