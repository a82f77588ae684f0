// Stand-in for androidx.compose.ui.layout.layout: nothing is measured or placed, so the measure block never runs.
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

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = this
