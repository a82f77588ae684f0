// Stand-in for androidx.compose.foundation.Image: a plain view carrying the content description.
package androidx.compose.foundation

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * The painter is ignored, so nothing is drawn, unlike Compose.
 */
@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    val composer = currentComposer
    composer.emit(View(composer.context).apply { this.contentDescription = contentDescription }, modifier)
}
