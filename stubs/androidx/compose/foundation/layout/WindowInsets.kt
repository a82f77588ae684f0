// Stand-in for androidx.compose.foundation.layout.WindowInsets: the host draws no system bars, so every inset is zero.
package androidx.compose.foundation.layout

interface WindowInsets {
    fun getLeft(density: androidx.compose.ui.unit.Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int = 0

    fun getTop(density: androidx.compose.ui.unit.Density): Int = 0

    fun getRight(density: androidx.compose.ui.unit.Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int = 0

    fun getBottom(density: androidx.compose.ui.unit.Density): Int = 0

    companion object
}

val WindowInsets.Companion.safeDrawing: WindowInsets get() = object : WindowInsets {}
