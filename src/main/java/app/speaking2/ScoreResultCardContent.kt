/*
 * Composable wrapper that draws a pronunciation entry button in the chat style, tinted with the
 * color given at construction.
 */
package app.speaking2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import pronunciation.EntryStyle
import pronunciation.PronunciationEntryButton

internal class ScoreResultCardContent(
    private val color: Color,
) {
    @Composable
    private fun renderScoreCard() {
        PronunciationEntryButton(
            color,
            EntryStyle.Chat,
        )
    }

    @Composable
    operator fun invoke() = renderScoreCard()
}
