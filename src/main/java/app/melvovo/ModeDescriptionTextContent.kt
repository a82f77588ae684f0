/*
 * Renders an exam mode's description as padded body text in the secondary theme color.
 */
package app.melvovo

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.fallbackFontFamilies

@Composable
internal fun ModeDescriptionTextContent(mode: ExamModeInfo) {
    // A 19.sp line height over a 13.sp font adds space between wrapped lines; the 16 dp horizontal
    // and 12 dp vertical padding inset the text.
    Text(
        text = mode.description,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = MaterialTheme.appColors.textSecondary,
        fontSize = 13.sp,
        fontFamily = fallbackFontFamilies,
        lineHeight = 19.sp,
    )
}
