/*
 * Draws a single-line white product-card title, multiplying both font size and padding by density
 * so the title scales as one unit.
 */
package app.membership.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appFontFamily

class ProductCardTitle(
    private val title: String,
    private val density: Float,
    private val lineHeight: TextUnit
) {
    @Composable
    fun Content() {
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = (8 * density).dp, vertical = (3 * density).dp
            ),
            color = Color.White,
            fontSize = (11 * density).sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = lineHeight,
            maxLines = 1
        )
    }
}
