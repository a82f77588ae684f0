// Stand-in for androidx.compose.ui.layout.layout: nothing is measured, but the block runs when its node's
// view is made, and a node that its placement block does not place is hidden.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

interface Placeable {
    val width: Int
    val height: Int

    interface PlacementScope {
        fun Placeable.placeWithLayer(x: Int, y: Int, zIndex: Float = 0f, layerBlock: GraphicsLayerScope.() -> Unit = {})
    }
}

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

interface MeasureResult

interface MeasureScope : Density {
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult
}

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = then(LayoutElement(measure))

/** A layout modifier's block, run against a node of no size. */
class LayoutElement(private val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult) : Modifier.Element {
    /** Runs the block; true when its placement block places the node. */
    fun places(density: Float): Boolean {
        var placed = false
        val node = object : Placeable, Measurable {
            override val width = 0
            override val height = 0

            override fun measure(constraints: Constraints): Placeable = this
        }
        val scope = object : MeasureScope, Placeable.PlacementScope, MeasureResult {
            override val density = density
            override val fontScale = 1f

            override fun Placeable.placeWithLayer(x: Int, y: Int, zIndex: Float, layerBlock: GraphicsLayerScope.() -> Unit) {
                placed = true
            }

            override fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
                apply(placementBlock)
        }
        scope.measure(node, Constraints())
        return placed
    }
}
