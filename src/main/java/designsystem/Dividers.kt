package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The width of a hairline divider. */
@Composable
fun dividerThickness(): Dp = 0.5f

/** A vertical divider between two panes. */
@Composable
fun AppVerticalDivider(thickness: Dp, color: Color) {
    Box(Modifier.width(thickness).fillMaxHeight().background(color))
}
