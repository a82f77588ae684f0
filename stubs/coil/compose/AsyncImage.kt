// Stand-in for coil's AsyncImage: nothing is fetched, so the image is a placeholder carrying its description.
package coil.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: c2.k_2 = c2.k_2.a.a()) {
    val composer = currentComposer
    composer.emit(View(composer.context).apply { this.contentDescription = contentDescription }, modifier)
}
