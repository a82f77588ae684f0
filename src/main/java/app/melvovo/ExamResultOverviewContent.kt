/*
 * Shows an exam's overall score as a centered stack of three texts: a small "Overall" label, the
 * score in large black-weight type, and a "Band Score" caption beneath.
 */
package app.melvovo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import app.designsystem.appColors
import app.designsystem.fallbackFontFamilies
import com.solvanix.android.core.model.DraleLor

@Composable
internal fun ExamResultOverviewContent(exam: DraleLor, scoreColor: Color) {
    Box(contentAlignment = Alignment.Center) {
        // spacedBy(2.dp) keeps the three lines tight, so they read as one block centered inside
        // the Box.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Overall",
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 12.sp,
                fontFamily = fallbackFontFamilies,
            )
            // This is the only line tinted with the caller-supplied scoreColor; the labels use
            // theme colors. formatScoreText turns exam.overallScore into the displayed string.
            Text(
                text = formatScoreText(exam.overallScore),
                color = scoreColor,
                fontSize = 56.sp,
                fontWeight = FontWeight.Black,
                fontFamily = fallbackFontFamilies,
            )
            Text(
                text = "Band Score",
                color = MaterialTheme.appColors.textTertiary,
                fontSize = 11.sp,
                fontFamily = fallbackFontFamilies,
            )
        }
    }
}
