package feature.custom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.designsystem.getFallbackFontFamilies

class SendButtonContent(
    private val color: Color
) {
    /**
     * The send label uses the same colour and font families as cancel, with an added font weight.
     */
    @Composable
    fun RowScope.Content() {
        Text(
            text = "发送",
            color = color,
            fontFamily = getFallbackFontFamilies(),
            fontWeight = FontWeight.f()
        )
    }
}
