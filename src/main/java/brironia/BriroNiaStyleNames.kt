package brironia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// The style helpers of BriroNiaStyle.kt and BriroNiaTour.kt under the other names and call shapes
// the screens use.

typealias Part2TourProgress = Part2TourState

val Part2TourState.relayoutCount: Int get() = layoutPass

/** The tour card's form: [containerColor] is the card's hard-shadow colour. */
@Composable
fun Part2Card(
    containerColor: Color,
    shadowElevation: Dp,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = Part2Card(modifier, color = containerColor, content = content)

@Composable
fun BoxScope.Part2Pulse(radius: Dp, color: Color) = Part2PulseRing(radius, color)

fun Modifier.part2Clickable(onClick: () -> Unit): Modifier = part2Pressable(onClick)
