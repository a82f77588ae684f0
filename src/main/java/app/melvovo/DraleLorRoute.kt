package app.melvovo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.AppFontFamily
import theme.appColors

val ExamTips = listOf(
    "Part 2 \u51c6\u5907\u65f6\u95f4\u53ea\u6709 1 \u5206\u949f\uff0c\u5148\u5217 3 \u4e2a\u5173\u952e\u70b9\u518d\u5c55\u5f00\u63cf\u8ff0",
    "\u4fdd\u6301\u81ea\u7136\u8bed\u901f\uff0c\u4e0d\u8981\u592a\u5feb\u6216\u592a\u6162\uff0c\u9002\u5f53\u4f7f\u7528\u505c\u987f",
    "\u9047\u5230\u4e0d\u4f1a\u7684\u8bdd\u9898\uff0c\u5c1d\u8bd5\u8054\u7cfb\u5230\u81ea\u5df1\u719f\u6089\u7684\u7ecf\u5386",
    "\u4f7f\u7528\u8fde\u63a5\u8bcd\u8ba9\u56de\u7b54\u66f4\u6709\u903b\u8f91\uff1aFirstly, Moreover, In addition",
    "Part 3 \u95ee\u9898\u8f83\u62bd\u8c61\uff0c\u53ef\u4ee5\u4e3e\u5177\u4f53\u4f8b\u5b50\u6765\u652f\u6301\u89c2\u70b9",
)

val ContentPadding = 14.dp

val MaxContentWidth = 640.dp

val SlateBlue = Color(0xFF567089)

/** One step of the exam flow: a tinted round icon with its number, title and detail below. */
@Composable
fun FlowStepCell(
    number: String,
    icon: ImageVector,
    title: String,
    detail: String,
    accent: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.size(40.dp),
            shape = CircleShape,
            color = accent.copy(alpha = 0.12f),
        ) {
            // Surface passes its 40dp size down as the minimum, so this Box fills the circle and
            // centers the 16dp icon.
            Box(Modifier, contentAlignment = Alignment.Center) {
                // A null content description leaves the icon out of accessibility; the number and
                // title below carry the meaning.
                Icon(icon, null, Modifier.size(16.dp), tint = accent)
            }
        }
        Text(
            number,
            color = accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
        )
        // Overflow stays at the default, so text past one line is clipped with no ellipsis; keep
        // titles short.
        Text(
            title,
            color = MaterialTheme.appColors.textPrimary,
            fontSize = 10.sp,
            fontFamily = AppFontFamily,
            maxLines = 1,
        )
        Text(
            detail,
            color = MaterialTheme.appColors.textSecondary,
            fontSize = 9.sp,
            fontFamily = AppFontFamily,
            maxLines = 1,
        )
    }
}

/** A selectable mode row: radio-style ring, the mode's icon and its title. */
@Composable
fun ModeCard(
    option: ModeOption,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val accent = MaterialTheme.appColors.accent
    val border = MaterialTheme.appColors.border
    val borderColor = if (selected) accent else border
    // Selection shows through both color and stroke width, so it is still visible where accent and
    // border colors are close.
    val borderWidth = if (selected) 1.5.dp else 1.dp
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.appColors.surface,
        border = BorderStroke(borderWidth, borderColor),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Radio ring; filled with a dot when selected.
            Box(Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                // Transparent fill with empty content: this Surface only draws the ring, and the
                // dot shows through.
                Surface(
                    modifier = Modifier.size(20.dp),
                    shape = CircleShape,
                    color = Color.Transparent,
                    border = BorderStroke(1.5.dp, if (selected) accent else border),
                ) {}
                if (selected) {
                    // Drawn after the ring so it sits on top. With a 20dp ring and 1.5dp stroke,
                    // the 12dp dot leaves a 2.5dp gap on each side: (20 − 2×1.5 − 12) / 2.
                    Box(Modifier.size(12.dp).background(accent, CircleShape))
                }
            }
            // Tinted textPrimary, not accent, so only the ring and border mark the selection.
            Icon(option.icon, null, Modifier.size(16.dp), tint = MaterialTheme.appColors.textPrimary)
            Text(
                option.title,
                color = MaterialTheme.appColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
