package app.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.appFontFamily
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion

fun emptyAction() {
}

fun emptyBooleanAction(value: Boolean) {
}

/**
 * An empty list opens nothing.
 */
fun openFirstSubQuestionId(subQuestions: List<SubQuestion>, onOpen: (String) -> Unit) {
    val subQuestion = subQuestions.firstOrNull()
    if (subQuestion != null) {
        onOpen(subQuestion.id)
    }
}

/**
 * An empty list opens nothing.
 */
fun openFirstSubQuestion(subQuestions: List<SubQuestion>, onOpen: (SubQuestion) -> Unit) {
    val subQuestion = subQuestions.firstOrNull()
    if (subQuestion != null) {
        onOpen(subQuestion)
    }
}

fun isShown(state: MutableState<Boolean>): Boolean = state.value

fun openSubQuestionId(onOpen: (String) -> Unit, subQuestion: SubQuestion) {
    onOpen(subQuestion.id)
}

fun setShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}

fun openSubQuestion(onOpen: (SubQuestion) -> Unit, subQuestion: SubQuestion) {
    onOpen(subQuestion)
}

fun hide(state: MutableState<Boolean>) {
    setShown(state, false)
}

// Adds the sub-question to the selection, or removes it when it is already selected.
fun toggleSubQuestionSelection(subQuestion: SubQuestion, selectedIdsState: MutableState<Set<String>>) {
    // Example: with {a, b} selected, toggling b leaves {a}, and toggling c gives {a, b, c}.
    setSelectedIds(
        selectedIdsState,
        if (selectedIds(selectedIdsState).contains(subQuestion.id)) {
            selectedIds(selectedIdsState) - subQuestion.id
        } else {
            selectedIds(selectedIdsState) + subQuestion.id
        },
    )
}

// In multi-select mode only the selected sub-questions are submitted; nothing is submitted when none remain.
fun submitSubQuestions(
    subQuestions: List<SubQuestion>,
    onSubmit: (List<SubQuestion>, String, Boolean) -> Unit,
    question: Question,
    multiSelectState: MutableState<Boolean>,
    selectedIdsState: MutableState<Set<String>>,
) {
    var items = subQuestions
    if (isMultiSelectMode(multiSelectState)) {
        // Filtering keeps the order of subQuestions, not the order of selection; selected ids with
        // no matching sub-question are ignored.
        items = items.filter { selectedIds(selectedIdsState).contains(it.id) }
    }
    // This guard also skips the submit when subQuestions is empty outside multi-select mode.
    if (items.isNotEmpty()) {
        // A null label falls back to name; the mode flag tells the receiver whether the list is a
        // user selection.
        onSubmit(items, question.label ?: question.name, isMultiSelectMode(multiSelectState))
    }
}

@Composable
fun HomePartPills(selectedPart: String?, onPartSelected: (String?) -> Unit) {
    val accentColor = MaterialTheme.appColors.accent
    val secondaryColor = MaterialTheme.appColors.textSecondary
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        val parts = listOf(null to "All", "Part1" to "Part 1", "Part2" to "Part 2", "Part3" to "Part 3")
        // Keys come from the display labels, since the "All" entry has a null id; labels must stay
        // unique or LazyRow will throw on duplicate keys.
        items(parts, key = { it.second }) { part ->
            val isSelected = part.first == selectedPart
            // Each pill animates its own colors, so switching parts fades the old pill out while
            // the new one fades in.
            val containerColor by animateColorAsState(if (isSelected) accentColor else Color.Transparent)
            val contentColor by animateColorAsState(if (isSelected) Color.White else secondaryColor)
            val borderColor by animateColorAsState(if (isSelected) accentColor else secondaryColor)
            Surface(
                onClick = { onPartSelected(part.first) },
                shape = CircleShape,
                color = containerColor,
                border = BorderStroke(1.dp, borderColor),
            ) {
                Text(
                    text = part.second,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = contentColor,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                )
            }
        }
    }
}

// Leaving multi-select mode also clears the selection.
fun toggleMultiSelectMode(multiSelectState: MutableState<Boolean>, selectedIdsState: MutableState<Set<String>>) {
    // Entering the mode keeps whatever selection is already stored; only leaving it clears the
    // ids.
    if (isMultiSelectMode(multiSelectState)) {
        setMultiSelectMode(multiSelectState, false)
        setSelectedIds(selectedIdsState, emptySet())
    } else {
        setMultiSelectMode(multiSelectState, true)
    }
}

@Composable
fun QuestionDetailTitleSection(question: Question, tag: String, tagColor: Color) {
    val titleColor = MaterialTheme.appColors.textPrimary
    val descriptionColor = MaterialTheme.appColors.textSecondary
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only a null displayTitle falls back to title; a blank displayTitle is not replaced
            // and shows as "Untitled".
            val title = question.displayTitle ?: question.title
            Text(
                text = if (title.isBlank()) "Untitled" else title,
                modifier = Modifier.weight(1f),
                color = titleColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
            )
            // A blank tag shows no badge at all.
            if (!tag.isBlank()) {
                Surface(
                    shape = RoundedCornerShape(5.dp),
                    color = tagColor.copy(alpha = 0.12f),
                ) {
                    Text(
                        text = tag,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = tagColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                    )
                }
            }
        }
        // A blank description is treated like a missing one, so no empty text block adds spacing.
        val description = question.description?.takeIf { !it.isBlank() }
        if (description != null) {
            Text(
                text = description,
                color = descriptionColor,
                fontSize = 15.sp,
                fontFamily = appFontFamily,
                lineHeight = 22.sp,
            )
        }
    }
}

@Composable
fun QuestionDetailTopBar(onBack: () -> Unit) {
    val contentColor = MaterialTheme.appColors.textPrimary
    val containerColor = MaterialTheme.appColors.surface
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            onClick = onBack,
            shape = RoundedCornerShape(20.dp),
            color = containerColor,
            shadowElevation = 2.dp,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "\u8fd4\u56de",
                    modifier = Modifier.size(16.dp),
                    tint = contentColor,
                )
                Text(
                    text = "\u8fd4\u56de",
                    color = contentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                )
            }
        }
        // Fills the rest of the row so the back button keeps its own width at the start.
        Spacer(Modifier.weight(1f))
    }
}
