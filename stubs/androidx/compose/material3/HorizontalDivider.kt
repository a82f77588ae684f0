// Stand-in for androidx.compose.material3's HorizontalDivider: a plain view; nothing is drawn.
package androidx.compose.material3

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Color = Color.Unspecified) {
    val composer = currentComposer
    composer.emit(View(composer.context), modifier)
}
