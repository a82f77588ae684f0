/*
 * Draws one tab label of the record-type selector: a full-width box with the text centred in it.
 * Selected tabs show bold white text; the others show normal-weight text in the light scheme's
 * onSurface color.
 */
package feature.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.onSurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import designsystem.getFallbackFontFamilies
import designsystem.lightColorScheme

internal class RecordTypeTabLabelContent(
    private val selected: Boolean,
    private val label: String,
) {
    @Composable
    fun drawRow() {
        // fillMaxWidth together with centre alignment places the label in the middle of whatever
        // width the tab gives it. Only 10dp of vertical padding is added, with none on the sides.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Font size stays at 14sp in both states, so changing the selection changes only
            // weight and color, never the text size.
            Text(
                label,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                color = if (selected) Color.White else MaterialTheme.lightColorScheme.onSurface,
                fontFamily = getFallbackFontFamilies(),
            )
        }
    }
}
