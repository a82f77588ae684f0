/*
 * Provides the content for a send button and a text label for it. SendButtonContent switches
 * between a progress spinner and a send icon depending on the sending flag it was built with.
 * SendButtonLabel draws the label text in a given colour inside a RowScope.
 */
package feature.custom

import androidx.compose.ui.graphics.White
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.designsystem.getFallbackFontFamilies

class SendButtonContent(
    private val sending: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // sending is fixed at construction, so a new instance is needed for the button to
            // switch between spinner and icon.
            if (sending) {
                // The 18 dp spinner with a 2 dp stroke sits slightly smaller than the 20 dp icon
                // it replaces, and both are white.
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                Icon(
                    n0.d_2.a(Icons.Default),
                    contentDescription = "发送",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Unlike the other content classes, this one is not a function object, and its composable is a
 * RowScope extension. It can only be called from inside a Row, where it is brought into scope
 * through an instance.
 */
class SendButtonLabel(
    private val color: Color
) {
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
