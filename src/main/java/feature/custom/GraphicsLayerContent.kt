/*
 * Hands a composable action the caller's modifier extended with a graphics layer that moves the
 * content vertically as peekProgress changes. The action decides where that modifier is applied.
 */
package feature.custom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

class GraphicsLayerContent(
    private val action: @Composable (Modifier) -> Unit,
    private val modifier: Modifier,
    private val peekProgress: State<Float>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Shift the content up by a quarter of its height, scaled by the progress
        val layerModifier =
            modifier.graphicsLayer {
                val barSpring = peekProgress.value
                // A 400 px tall layer at progress 0.5 gives -400 × 0.25 × 0.5 = -50 px, while
                // progress 0 leaves it in place. Because the state is read inside the layer block,
                // changes can redo the layer without recomposing the action.
                val othersExtraOffset = -size.height * 0.25f * barSpring
                translationY = othersExtraOffset
            }
        action(layerModifier)
    }
}
