// Stand-in for androidx.compose.ui.unit.LayoutDirection and IntSize.toSize: the app's text runs left to right.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }

fun IntSize.toSize(): androidx.compose.ui.geometry.Size = androidx.compose.ui.geometry.Size(width.toFloat(), height.toFloat())
