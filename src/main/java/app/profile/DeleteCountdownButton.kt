package app.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import u0.i2_2

@Composable
private fun DeleteCountdownButton(
    canConfirm: Boolean,
    countdown: i2_2<Int>,
) {
    // Until canConfirm is true, the label adds the remaining seconds read from countdown.
    val label = if (canConfirm) {
        "确认注销"
    } else {
        "确认注销（${readCountdownSeconds(countdown)}）"
    }
    Text(text = label)
}
