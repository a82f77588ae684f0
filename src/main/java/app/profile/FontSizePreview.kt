/*
 * Lays out a static sample of text so the user can see how fonts render. At the top is a heading
 * with a colored accent bar. Below it is a bordered, rounded panel holding an English prompt, a
 * second line in another script, a divider and an English sample answer. Every size is a fixed sp
 * value, so the text scales with the system font scale and not with any argument, since the method
 * takes none.
 */
package app.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.AppColors
import app.designsystem.regularFontFamily

class FontSizePreview(
    private val palette: AppColors
) {

    @Composable
    fun renderPreview() {
        // Spaces the heading row and the panel 14dp apart and aligns both to the start edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Top Label
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A narrow 4 by 18dp bar with a 2dp corner radius, so its short ends are fully
                // rounded, marks the heading.
                Box(
                    modifier = Modifier
                        .size(4.dp, 18.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(palette.primary)
                )
                // SemiBold at 16sp sets the heading apart from the 15 to 17sp sample lines below
                // it.
                Text(
                    text = "\u9884\u89c8", // 预览
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = regularFontFamily(),
                    fontSize = 16.sp,
                    color = palette.textPrimary
                )
            }

            // Sample text panel
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(palette.surface)
                    .border(BorderStroke(1.dp, palette.variantBorder), RoundedCornerShape(12.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // At 17sp in the primary text color, the prompt is the largest line in the panel.
                Text(
                    text = "Describe a book you have read recently.",
                    fontFamily = regularFontFamily(),
                    fontSize = 17.sp,
                    color = palette.textPrimary
                )

                // The secondary color and the smaller 15sp size place this line below the prompt
                // in emphasis.
                Text(
                    text = "\u63cf\u8ff0\u4e00\u672c\u4f60\u6700\u8fd1\u8bfb\u8fc7\u7684\u4e66\u3002",
                    fontFamily = regularFontFamily(),
                    fontSize = 15.sp,
                    color = palette.textSecondary
                )

                // Reuses the border color so the divider matches the panel outline.
                Divider(color = palette.variantBorder)

                // An explicit 22sp line height keeps spacing even when this longer answer wraps
                // onto several lines; the other lines use the default.
                Text(
                    text = "Reading opens a window to different worlds, and every page brings a new discovery.",
                    fontFamily = regularFontFamily(),
                    fontSize = 15.sp,
                    lineHeight = 22.sp,
                    color = palette.textPrimary
                )
            }
        }
    }
}
