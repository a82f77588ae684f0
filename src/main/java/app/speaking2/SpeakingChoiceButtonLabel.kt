/*
 * Draws the given label as text in the shared fallback font families, for the filled button of the
 * choice dialog.
 */
package app.speaking2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.f
import app.designsystem.fallbackFontFamilies

internal class SpeakingChoiceButtonLabel(
    private val label: String,
) {
    @Composable
    private fun renderButtonLabel(scope: RowScope) = Text(
        text = label,
        color = Color.f(),
        fontFamily = fallbackFontFamilies,
    )

    /**
     * Invoked inside Button content with its RowScope, as SpeakingChoiceDialogContent does for the
     * secondary label.
     */
    @Composable
    operator fun invoke(scope: RowScope) = renderButtonLabel(scope)
}
