/*
 * Lays out one row of the question picker: a title column that takes the free width, followed by a
 * status marker at the end. QuestionPickerItemContent wraps a QuestionPickerItem in a lambda that
 * takes a Composer and an Int, ignores both, and renders the row.
 */
package app.dailyplan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.getFallbackFontFamilies
import com.solvanix.android.core.model.Question

/**
 * selected marks a question already added, and checked marks one picked in the picker;
 * QuestionPickerItemContent passes isAdded as selected and isSelected as checked. selectedColor
 * colors the added marker and the Chinese subtitle.
 */
private class QuestionPickerItem(
    private val selected: Boolean,
    private val selectedColor: Color,
    private val checked: Boolean,
    private val checkedColor: Color,
    private val question: Question,
    private val unselectedColor: Color,
) {
    @Composable
    fun renderItem() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Falls back from titleEn to title to "未命名", skipping null or blank values;
                // titleEn " " with title "Two Sum" shows "Two Sum". The title stays on one line
                // and is cut with an ellipsis.
                Text(
                    text = question.titleEn?.takeIf { it.isNotBlank() }
                        ?: question.title.takeIf { it.isNotBlank() }
                        ?: "未命名",
                    color = if (selected) { selectedColor } else { unselectedColor },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = getFallbackFontFamilies(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The Chinese title adds a second line only when it is present and not blank, so
                // rows can have one or two lines.
                question.titleCn?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        color = selectedColor,
                        fontSize = 12.sp,
                        fontFamily = getFallbackFontFamilies(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // Added wins over checked: a question that is both shows "已添加", not the check mark,
            // and a question that is neither shows no marker.
            if (selected) {
                Text(
                    text = "已添加",
                    color = selectedColor,
                    fontSize = 11.sp,
                    fontFamily = getFallbackFontFamilies(),
                )
            } else if (checked) {
                Text(
                    text = "✓",
                    color = checkedColor,
                    fontSize = 16.sp,
                )
            }
        }
    }
}

/**
 * The picker item as the card content the question list passes: an added question shows "已添加",
 * a chosen one the check mark.
 */
internal fun QuestionPickerItemContent(
    isAdded: Boolean,
    color1: Long,
    isSelected: Boolean,
    color2: Long,
    question: Question,
    color3: Long,
): (androidx.compose.runtime.Composer, Int) -> Unit = { _, _ ->
    QuestionPickerItem(isAdded, color1, isSelected, color2, question, color3).renderItem()
}
