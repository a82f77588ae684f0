/*
 * Lays out the content row of a start-exam button. While isLoading is true, it shows a spinner
 * followed by a loading message; otherwise it shows only the start label. Every element takes the
 * caller's color, so one value sets the whole row's tint.
 */
package app.melvovo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.fallbackFontFamilies

@Composable
internal fun StartExamButtonContent(isLoading: Boolean, color: Color) {
    // The content is centered across the full width with 16 dp vertical padding, so the row's
    // height comes from that padding plus the 16.sp text in both states.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = color,
                strokeWidth = 2.dp,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Both branches use the same font size and weight, so switching states changes only
            // the content, not the text metrics.
            Text(
                text = "获取题目...",
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fallbackFontFamilies,
            )
        } else {
            Text(
                text = "开始模考",
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fallbackFontFamilies,
            )
        }
    }
}
