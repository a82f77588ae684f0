/*
 * Labels the confirm button: plain "确认注销" once canConfirm is true, otherwise the text followed by
 * the seconds from readCountdownSeconds in full-width parentheses.
 */
package app.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun DeleteCountdownButton(
    canConfirm: Boolean,
    countdown: MutableState<Int>,
) {
    val label = if (canConfirm) {
        "确认注销"
    } else {
        "确认注销（${readCountdownSeconds(countdown)}）"
    }
    Text(text = label)
}
