/*
 * Shows a short toast message driven by a ClipboardToastState: the host draws a styled Surface
 * while state.message is non-null and calls state.clear() after durationMillis. The timer is keyed
 * on state.count, so each change of count restarts the countdown even when the text repeats.
 */
package app.designsystem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import paging.f0_2
import v2.j_2

@Composable
fun rememberSolvanixToastState(): ClipboardToastState = remember { ClipboardToastState() }

@Composable
fun SolvanixToastHost(
    state: ClipboardToastState,
    modifier: Modifier = Modifier,
    durationMillis: Long = 1600,
) {
    val message = remember { mutableStateOf("") }
    // Keep the last shown text so it is still displayed while the toast animates out.
    state.message?.let { message.value = it }

    // A change in count cancels the running delay and starts a new one, so a message shown 1000 ms
    // into the previous one still gets the full 1600 ms.
    LaunchedEffect(state.count) {
        // If the message is already null when the effect starts, no clear is scheduled.
        if (state.message != null) {
            delay(durationMillis)
            state.clear()
        }
    }

    // The offsets are half the toast's own height, so a 40 px tall toast slides 20 px up on entry
    // and 20 px down on exit.
    AnimatedVisibility(
        visible = state.message != null,
        modifier = modifier,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it / 2 }),
    ) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.appColors.containerColor,
            contentColor = MaterialTheme.appColors.contentColor,
            shadowElevation = 3.dp,
            border = BorderStroke(1.dp, MaterialTheme.appColors.borderColor),
        ) {
            Text(
                text = message.value,
                fontFamily = bodyFontFamily(),
                fontWeight = f0_2.b.d(),
                fontSize = 14.sp,
                textAlign = j_2.b.a(),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            )
        }
    }
}
