/*
 * Draws the round knob of a Material 3 slider as a fixed-size white circle with a drop shadow and
 * a thin border whose color comes from the injected palette.
 */
package app.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.unit.dp
import app.designsystem.AppColors

/**
 * Only the border color is themed; the knob's size, elevation and white fill are fixed here.
 */
class FontSizeDivider(
    private val palette: AppColors
) {

    // Slider thumb: a round, shadowed knob with a thin border
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderDivider(sliderState: SliderState) {
        // Modifier order matters: size fixes a 26dp square, shadow with a 3dp elevation then
        // shapes it as a circle, and background and border draw inside that same circle so the
        // shadow sits beneath the white fill.
        Box(
            modifier = Modifier
                .size(26.dp)
                .shadow(3.dp, CircleShape)
                .background(Color.White, CircleShape)
                .border(BorderStroke(0.5.dp, palette.variantBorder), CircleShape)
        )
    }
}
