/*
 * Private composable that draws a small, padded title for a question card in the given colour.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

@Composable
private fun QuestionCardTitle(
    text: String,
    color: Color,
) {
    // The text is uppercased with Locale.ROOT, so the result does not depend on the device
    // language, and then every space is removed. For example, "new topic" becomes "NEWTOPIC".
    Text(
        text = text.uppercase(Locale.ROOT).replace(" ", ""),
        color = color,
        fontSize = 10.sp,
        fontWeight = FontWeight.Companion.a(),
        fontFamily = FontFamily.Companion.d(),
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
    )
}
