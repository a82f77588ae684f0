/*
 * Private composable that fills the width with a Box. The Box holds a "Search..." placeholder with
 * the caller's content layered after it.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.designsystem.fallbackFontFamilies

@Composable
private fun SearchBarContent(
    query: String,
    textColor: Color,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Companion.h(),
    ) {
        // The placeholder shows only while query is empty, so a query of only spaces hides it.
        // content is drawn after the placeholder, so it sits on top.
        if (query.isEmpty()) {
            Text(
                text = "Search...",
                color = textColor,
                fontSize = 15.sp,
                fontFamily = fallbackFontFamilies
            )
        }
        content()
    }
}
