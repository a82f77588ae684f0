// Stand-in for androidx.compose.ui.geometry.CornerRadius: a pair of floats, as nothing is drawn.
package androidx.compose.ui.geometry

data class CornerRadius(val x: Float, val y: Float = x)
