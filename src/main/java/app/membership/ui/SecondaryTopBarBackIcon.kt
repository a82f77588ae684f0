/*
 * Draws the back arrow for a secondary top bar, tinted by the caller. The auto-mirrored vector
 * flips in right-to-left layouts, and "返回" ("Back") is read as its accessibility description.
 */
package app.membership.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.Color

class SecondaryTopBarBackIcon(private val tint: Color) {
    @Composable
    fun Content() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = tint
        )
    }
}
