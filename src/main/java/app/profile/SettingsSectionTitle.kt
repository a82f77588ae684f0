/*
 * Renders a settings section header: the text FontSize.labelOf returns for the given resource id,
 * a 4dp gap, then a small right-pointing chevron, all in the theme's secondary text color.
 */
package app.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.consent.FontSize
import app.designsystem.appColors
import app.designsystem.appFontFamily

/* ─── Settings ──────────────────────────────────────────────────── */

@Composable
private fun SettingsSectionTitle(titleRes: Int) {
    // Vertical centering keeps the 14dp chevron lined up with the 13sp label even though their
    // heights differ.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = FontSize.labelOf(titleRes),
            color = MaterialTheme.appColors.textSecondary,
            fontSize = 13.sp,
            fontFamily = appFontFamily(),
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The auto-mirrored arrow flips in right-to-left layouts. With a null contentDescription,
        // screen readers skip the icon, so only the label is announced.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = MaterialTheme.appColors.textSecondary,
        )
    }
}
