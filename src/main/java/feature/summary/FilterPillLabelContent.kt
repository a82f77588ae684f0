/*
 * Draws the text of one filter pill from the option's label. Selection switches both the text
 * color and the weight.
 */
package feature.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.onSurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import designsystem.getFallbackFontFamilies
import designsystem.lightColorScheme

internal class FilterPillLabelContent(
    private val option: FilterOption,
    private val selected: Boolean,
) {
    @Composable
    fun drawLabel() {
        // Selected pills get white bold text. Unselected pills use the light scheme's onSurface
        // color at normal weight. Padding, 13sp size and a fixed 16sp line height stay the same in
        // both states.
        Text(
            text = option.label,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = if (selected) Color.White else MaterialTheme.lightColorScheme.onSurface,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            fontFamily = getFallbackFontFamilies(),
            lineHeight = 16.sp,
        )
    }
}
