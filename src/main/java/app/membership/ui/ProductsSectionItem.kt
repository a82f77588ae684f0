/*
 * Draws an empty product tile: a rounded box filled with the theme's surface colour, with all its
 * dimensions driven by one scale factor.
 */
package app.membership.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.designsystem.appColors

class ProductsSectionItem(private val scale: Float) {
    @Composable
    fun Content(itemScope: LazyItemScope, index: Int) {
        Box(
            modifier = Modifier
                .size(width = 95.dp * scale, height = 108.dp * scale)
                .background(MaterialTheme.appColors.surface, RoundedCornerShape(10.dp * scale))
        )
    }
}
