// Stand-in for androidx.compose.material3.HorizontalDivider (and its older name Divider): a line that is not drawn.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Color = Color.Unspecified) {
}

@Composable
fun Divider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Color = Color.Unspecified) =
    HorizontalDivider(modifier, thickness, color)
