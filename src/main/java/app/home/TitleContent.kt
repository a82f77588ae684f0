/*
 * Shows the given title as white 17sp text, in the shared fallback font families, inside a Box
 * that only wraps it.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.designsystem.fallbackFontFamilies

@Composable
internal fun TitleContent(
    title: String,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Companion.e(),
    ) {
        // The colour is fixed here rather than taken as a parameter, so any change to it applies
        // to every use of this composable.
        Text(
            text = title,
            fontSize = 17.sp,
            fontWeight = FontWeight.Companion.f(),
            fontFamily = fallbackFontFamilies,
            color = Color.White,
        )
    }
}
