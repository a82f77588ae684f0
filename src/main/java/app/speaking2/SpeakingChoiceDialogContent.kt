/*
 * Lays out a two-choice dialog body: a centered bold title, a centered secondary-colored message,
 * and then a row of two equal-width buttons. The left outlined button runs onPrimaryClick and
 * shows primaryLabel. The right filled button runs onSecondaryClick, uses color as its container
 * color and shows secondaryLabel. Labels are drawn by SpeakingChoiceOutlinedLabel and
 * SpeakingChoiceButtonLabel, each invoked with the button's RowScope. The click handlers belong to
 * the caller, and this class only forwards them.
 */
package app.speaking2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.extendedColors
import app.designsystem.fallbackFontFamilies

internal class SpeakingChoiceDialogContent(
    private val title: String,
    private val message: String,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val color: Color,
    private val primaryLabel: String,
    private val secondaryLabel: String,
) {
    @Composable
    private fun renderDialogContent() {
        // The column's 12 dp spacing applies between every pair of children, so the 4 dp spacer
        // below leaves a gap of 12 + 4 + 12 = 28 dp between the message and the buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.g(),
        ) {
            // fillMaxWidth lets TextAlign.Center center the text across the dialog rather than
            // only within the text's own width.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.extendedColors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fallbackFontFamilies,
                textAlign = TextAlign.Center,
            )
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.extendedColors.secondaryText,
                fontSize = 14.sp,
                lineHeight = 21.sp,
                fontFamily = fallbackFontFamilies,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.l(),
            ) {
                // weight(1f) on both buttons splits the row width, minus the 12 dp gap, equally
                // between them. It resolves through the Row's RowScope receiver.
                OutlinedButton(
                    modifier = Modifier.weight(1f),
                    onClick = onPrimaryClick,
                    shape = RoundedCornerShape(12.dp),
                ) {
                    // Here this is the button content's RowScope, passed straight to the label
                    // composable.
                    SpeakingChoiceOutlinedLabel(primaryLabel)(this)
                }
                Button(
                    modifier = Modifier.weight(1f),
                    onClick = onSecondaryClick,
                    colors = ButtonDefaults.buttonColors(containerColor = color),
                    shape = RoundedCornerShape(12.dp),
                ) {
                    SpeakingChoiceButtonLabel(secondaryLabel)(this)
                }
            }
        }
    }

    @Composable
    operator fun invoke() = renderDialogContent()
}
