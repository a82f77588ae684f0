/*
 * Shows a 16sp label in the given colour inside a wrapping Box. The label's text depends on the
 * selected flag.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.designsystem.fallbackFontFamilies

@Composable
internal fun ToggleTextContent(
    selected: Boolean,
    color: Color
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Companion.e(),
    ) {
        Text(
            text = if (selected) "取消" else "选择",
            fontSize = 16.sp,
            fontWeight = FontWeight.Companion.d(),
            color = color,
            fontFamily = fallbackFontFamilies,
        )
    }
}
