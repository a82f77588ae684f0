/*
 * Renders one question row of a lazy list by index. A row counts as selected when its questionId
 * equals currentId. Only that row receives the sub-questions and can be expanded. The row's
 * highlight colour comes from the three colour values. Its three callbacks are wrapped in handler
 * objects bound to that row's question. A thin inset divider follows each row.
 */
package feature.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.unit.dp
import app.designsystem.appColors
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion

class QuestionListItemContent(
    private val questions: List<Question>,
    private val currentId: String,
    private val subQuestions: List<SubQuestion>,
    private val isExpanded: Boolean,
    private val color1: Long,
    private val color2: Long,
    private val color3: Long,
    private val onQuestionTap: (Question) -> Unit,
    private val onQuestionSecondaryTap: (Question) -> Unit,
    private val onSubQuestionSelect: (Question, SubQuestion) -> Unit
) {
    @Composable
    fun renderItem(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be inside questions, or this throws.
        val question = questions[index]
        val isSelected = currentId == question.questionId
        // Unselected rows always get an empty list. Expansion needs both selection and isExpanded,
        // so at most the selected row opens.
        val children = if (isSelected) subQuestions else emptyList()
        val expandedSub = isSelected && isExpanded
        val highlightColor = topicPartColor(
            question = question,
            first = color1,
            second = color2,
            third = color3
        )
        topicQuestionRow(
            question,
            isSelected,
            children,
            expandedSub,
            highlightColor,
            remember(onQuestionTap, question) {
                QuestionTapHandler(
                    onQuestionTapped = onQuestionTap,
                    question = question
                )
            },
            remember(onQuestionSecondaryTap, question) {
                QuestionSecondaryTapHandler(
                    onQuestionTapped = onQuestionSecondaryTap,
                    question = question
                )
            },
            remember(onSubQuestionSelect, question) {
                SubQuestionSelectHandler(
                    onSubQuestionSelect = onSubQuestionSelect,
                    question = question
                )
            }
        )
        // The divider is 1dp high, starts 20dp in from the start edge, and uses the divider colour
        // at 60% alpha.
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = 20.dp
                )
                .height(
                    1.dp
                )
                .background(
                    MaterialTheme.appColors.divider.copy(
                        alpha = 0.6f
                    )
                )
        )
    }
}
