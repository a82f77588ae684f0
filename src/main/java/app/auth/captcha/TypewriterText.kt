/*
 * Reveals text one character at a time, waiting startDelayMillis before the first character and
 * speedMillis between characters. A text change both resets the shown prefix and restarts the
 * reveal coroutine. The second overload only renames speedMillis to charDelayMillis.
 */
package app.auth.captcha

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay

@Composable
fun TypewriterText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    align: TextAlign? = null,
    startDelayMillis: Long = 0L,
    speedMillis: Long = 80L
) {
    // Keyed on text, so new text starts blank in the same composition instead of briefly showing
    // the old prefix.
    var displayedText by remember(text) { mutableStateOf("") }

    // Keyed only on text: changing either delay alone does not restart the reveal, and new text
    // cancels the running loop.
    LaunchedEffect(text) {
        displayedText = ""
        if (startDelayMillis > 0) {
            delay(startDelayMillis)
        }
        // For "abc" this shows "a", "ab", "abc". Waits happen only between characters, so the
        // reveal takes 2 × 80 = 160 ms after the start delay. Empty text stays blank.
        for (i in text.indices) {
            displayedText = text.substring(0, i + 1)
            if (i < text.length - 1) {
                delay(speedMillis)
            }
        }
    }

    Text(
        text = displayedText,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style
    )
}

/** TypewriterText as the login screens call it, with the delay per character as charDelayMillis. */
@Composable
fun TypewriterText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    startDelayMillis: Long = 0L,
    charDelayMillis: Long,
) = TypewriterText(text, style, modifier, startDelayMillis = startDelayMillis, speedMillis = charDelayMillis)
