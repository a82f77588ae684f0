/*
 * Draws a fixed 14 sp placeholder hint in the given colour with the design system's fallback font
 * families, packaged as a Composer-and-Int content function. The stored mode does not affect the
 * text.
 */
package feature.custom

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.chat.ChatMode
import com.solvanix.android.app.designsystem.getFallbackFontFamilies

class SendingHintText(
    private val mode: ChatMode,
    private val color: Color,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        Text(
            text = "给口语教练发送消息...",
            color = color,
            fontSize = 14.sp,
            fontFamily = getFallbackFontFamilies(),
        )
    }
}
