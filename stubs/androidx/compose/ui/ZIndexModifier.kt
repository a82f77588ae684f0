// Stand-in for androidx.compose.ui.zIndex: views keep their composition order.
package androidx.compose.ui

fun Modifier.zIndex(zIndex: Float): Modifier = this
