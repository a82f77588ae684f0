/*
 * Fills a lazy grid item with the empty-question state and chooses between two views on
 * showPlaceholder. When it is true, a fixed Chinese line is shown centered in a full-width box
 * with 64dp vertical padding. Otherwise the work goes to renderPromptDialog with English title,
 * subtitle and button text.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.fallbackFontFamilies

internal class NoQuestionsContent(
    private val showPlaceholder: Boolean,
    private val onRefresh: () -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Content() {
        if (showPlaceholder) {
            // The box spans the full width, so contentAlignment centers the text horizontally
            // inside the grid cell.
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 64.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "暂无题目",
                    color = MaterialTheme.appColors.textSub,
                    fontSize = 14.sp,
                    fontFamily = fallbackFontFamilies,
                )
            }
        } else {
            // onRefresh is handed through unchanged, and what is drawn and when it fires is
            // decided inside renderPromptDialog.
            renderPromptDialog(
                title = "No Questions Found",
                subtitle = "Tap Refresh below or check your network connection.",
                buttonText = "Refresh",
                onRefresh = onRefresh,
            )
        }
    }
}
