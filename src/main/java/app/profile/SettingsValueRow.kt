/*
 * Shows the trailing value of a settings row. It draws a small spinner while showToggle is true,
 * and the version status otherwise. A true versionStatus gives an 8dp dot and "发现新版本" in a fixed
 * highlight color. A false one gives the version label with a "v" prefix in secondary text color.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.appFontFamily

@Composable
internal fun SettingsValueRow(
    showToggle: Boolean,
    toggleHighlight: Color,
    versionStatus: Boolean,
    versionLabel: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // showToggle wins. While it is true, versionStatus and versionLabel are not read.
        when {
            showToggle -> CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = toggleHighlight,
                strokeWidth = 2.dp,
            )
            else -> {
                if (versionStatus) {
                    // The dot and the text use the same literal color value, so changing the
                    // highlight means editing both places.
                    Box(modifier = Modifier.size(8.dp).background(Color(0xFFC05545), CircleShape))
                }
                val color = if (versionStatus) {
                    Color(0xFFC05545)
                } else {
                    MaterialTheme.appColors.textSecondary
                }
                // The label is shown as given, with only a literal "v" put in front.
                val text = if (versionStatus) "发现新版本" else "v$versionLabel"
                Text(text = text, color = color, fontSize = 13.sp, fontFamily = appFontFamily())
            }
        }
    }
}
