/*
 * Error panel for the topic selector. A column with 20dp padding and 12dp spacing shows a fixed
 * semibold title, then the given message at 14sp. Below them sits an end-aligned button whose
 * click runs retryLoad, which calls reset on the view model.
 */
package feature.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appFontFamily

class TopicSelectorErrorContent(
    private val message: String,
    private val viewModel: QuestionViewModel
) {
    @Composable
    fun renderContent(
    ) {
        Column(
            modifier = Modifier.padding(
                20.dp
            ),
            verticalArrangement = Arrangement.spacedBy(
                12.dp
            )
        ) {
            Text(
                text = "\u52a0\u8f7d\u5931\u8d25",
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Text(
                text = message,
                fontSize = 14.sp,
                fontFamily = appFontFamily
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                Button(
                    onClick = remember(viewModel) { { retryLoad() } }
                ) {
                }
            }
        }
    }

    /**
     * Retrying only calls reset on the view model, with no other reload step here.
     */
    fun retryLoad(
    ) {
        viewModel.reset(
        )
    }
}
