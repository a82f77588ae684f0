/*
 * Draws a full-width card with a hard offset shadow and a centered row holding a leading element
 * and a fixed label. The isLoading flag controls both whether the card takes clicks and which
 * leading element appears, so a loading card ignores taps until the caller clears the flag.
 */
package app.melvovo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.fallbackFontFamilies

@Composable
internal fun LazyItemScope.ResultCardItem(onClick: () -> Unit, isLoading: Boolean) {
    // Modifier order matters here. Because clickable comes before padding, the tap area includes
    // the 4 dp end and bottom gap. Because drawBehind comes after padding, it is sized to the card
    // inside that gap.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !isLoading) { onClick() }
            .padding(end = 4.dp, bottom = 4.dp)
            // Offset rounded rectangle drawn behind the card as a hard shadow
            .drawBehind {
                // Shifting the shadow 4 dp right and down exactly fills the end and bottom
                // padding, so it shows only along those two edges. At density 2.0, this offset is
                // 8 px.
                val offset = 4.dp.toPx()
                // This matches the 12 dp RoundedCornerShape, so the shadow's corners follow the
                // card's border.
                val r = 12.dp.toPx()
                // The size equals the padded draw area, so with the offset, the shadow's far
                // corner lands on the outer bounds.
                drawRoundRect(
                    color = Color(0xFF7A9D71),
                    topLeft = Offset(offset, offset),
                    size = Size(size.width, size.height),
                    cornerRadius = CornerRadius(r, r),
                )
            },
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.appColors.surface,
        border = BorderStroke(1.5.dp, MaterialTheme.appColors.textPrimary),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spinner and the icon are both 18 dp, so the row height stays the same in either
            // state; only the gap changes, from 6 to 8 dp.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    strokeWidth = 2.dp,
                )
                Spacer(modifier = Modifier.width(8.dp))
            } else {
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.appColors.textPrimary,
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            Text(
                text = "再来一场模考",
                color = MaterialTheme.appColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fallbackFontFamilies,
            )
        }
    }
}
