/*
 * Draws a slider track as a thin rounded bar in the palette's border color, with a left-aligned
 * filled segment in the primary color whose length comes from the size fraction given at
 * construction.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.designsystem.AppColors

class FontSizeOption(
    private val palette: AppColors,
    private val size: Float
) {

    // Slider track: full-width background with a filled part of the given fraction
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderOption(sliderState: SliderState) {
        // Clipping before the background rounds the outer bar, and because the inner fill draws
        // inside these clipped bounds its left end is rounded too.
        val outerModifier = Modifier
            .fillMaxWidth()
            .height(4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(palette.variantBorder)

        Box(
            modifier = outerModifier,
            contentAlignment = Alignment.CenterStart
        ) {
            // CenterStart alignment anchors the fill at the left edge, so a larger size grows it
            // rightward.
            Box(
                modifier = Modifier
                    .fillMaxWidth(size)
                    .height(4.dp)
                    .background(palette.primary)
            )
        }
    }
}
