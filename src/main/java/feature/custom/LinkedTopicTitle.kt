/*
 * Draws the linked topic's category label as 10 sp text with padding, in the given color and with
 * the fallback font families.
 */
package feature.custom

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.designsystem.getFallbackFontFamilies
import com.solvanix.android.core.model.TopicContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LinkedTopicTitle(
    private val context: TopicContext,
    private val color: Color
) {
    @Composable
    fun Content() {
        // The padding is part of the Text's own size, so the label measures 12 dp wider and 6 dp
        // taller than its glyphs.
        Text(
            text = context.getCategory2OrDefault(),
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            color = color,
            fontSize = 10.sp,
            fontWeight = FontWeight.a(),
            fontFamily = getFallbackFontFamilies()
        )
    }
}
