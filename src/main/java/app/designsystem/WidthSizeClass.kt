package app.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The window width bands that layouts switch on, with the Material breakpoints at 600 and 840 dp. */
enum class WidthSizeClass {
    Compact,
    Medium,
    Expanded;

    val isCompact: Boolean get() = this == Compact

    companion object {
        fun fromWidth(width: Dp): WidthSizeClass = when {
            width < 600.dp -> Compact
            width < 840.dp -> Medium
            else -> Expanded
        }
    }
}
