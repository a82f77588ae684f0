/*
 * Shows one message's text, cut by safeSubstring at the constructor's index, as a styled section
 * header inside a padded box.
 */
package feature.custom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.f
import androidx.compose.ui.unit.dp

class MessageBubbleContent(
    private val message: CustomMessage,
    private val index: Int
) {
    @Composable
    fun Content() {
        // The padding makes the box 28 dp wider and 24 dp taller than the header it wraps.
        Box(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            contentAlignment = Alignment.o()
        ) {
            SectionHeaderWithStyle(
                text = message.getContent().safeSubstring(index),
                style = MaterialTheme.c().c(),
                color = Color.f()
            )
        }
    }
}
