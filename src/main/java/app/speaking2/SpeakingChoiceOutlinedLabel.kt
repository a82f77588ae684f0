/*
 * Draws the given label in the theme's primary text color with the fallback fonts, and serves as
 * the outlined button's label in the choice dialog.
 */
package app.speaking2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.designsystem.extendedColors
import app.designsystem.fallbackFontFamilies

internal class SpeakingChoiceOutlinedLabel(
    private val label: String,
) {
    @Composable
    private fun renderOutlinedLabel(scope: RowScope) = Text(
        text = label,
        color = MaterialTheme.extendedColors.primaryText,
        fontFamily = fallbackFontFamilies,
    )

    /**
     * Pass the RowScope of the enclosing button content.
     */
    @Composable
    operator fun invoke(scope: RowScope) = renderOutlinedLabel(scope)
}
