/*
 * Draws the daily plan editor from DailyPlanViewModel's state and turns taps into PlanAction
 * intents: deleting a task, loading a part's questions, and adding chosen questions as tasks for
 * the edited date. A local flag opens QuestionPicker in a bottom sheet. The picker keeps its own
 * part tab, search text and selection. It asks the view model to load a part whenever the tab
 * changes and filters the loaded questions locally. Adding hands the selection back, which sends
 * AddTasks and closes the sheet.
 */
package app.dailyplan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.getFallbackFontFamilies
import com.solvanix.android.core.model.Question
import java.time.LocalDate
import u0.i2_2

/**
 * Fixed colours rather than theme colours, so the editor looks the same in light and dark themes.
 */
private val PART1_COLOR = Color(0xFF34C759)
private val PART2_COLOR = Color(0xFF007AFF)
private val PART3_COLOR = Color(0xFFFF9500)
private val MUTED_COLOR = Color(0xFF8E8E93)
private val TEXT_COLOR = Color(0xFF1C1C1E)
private val CARD_COLOR = Color(0xFFFFFFFF)
private val BORDER_COLOR = Color(0xFFE5E5EA)

/**
 * The plan editor ("自定义学习计划"): the tasks of the plan's date, each deletable, and a question
 * picker (part tabs, search, the part's questions) that adds the chosen questions to that date.
 */
@Composable
fun DailyPlanEditScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DailyPlanViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // When the state has no editing date, today's date in ISO form is used. This same string is
    // shown under the title and sent with AddTasks.
    val editingDate = state.editingDate ?: LocalDate.now().toString()
    var isPickerOpen by remember { mutableStateOf(false) }
    Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onBack) { Text(text = "返回", fontFamily = getFallbackFontFamilies()) }
            DailyPlanEditScreenComposables.editTitleContent.invoke(currentComposer, 0)
        }
        Text(text = editingDate, color = MUTED_COLOR, fontSize = 13.sp, fontFamily = getFallbackFontFamilies())
        if (state.loading) {
            DailyPlanEditScreenComposables.loadingContent.invoke(currentComposer, 0)
        }
        state.message?.let { Text(text = it, color = MUTED_COLOR, fontSize = 13.sp, fontFamily = getFallbackFontFamilies()) }
        val tasks = state.plan?.tasks.orEmpty()
        if (tasks.isEmpty()) {
            Text(text = "暂无任务", color = MUTED_COLOR, fontFamily = getFallbackFontFamilies())
        }
        tasks.forEach { task ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The part is turned into "Part" plus its value before the colour lookup, so a
                // part of 2 gives "Part2" and PART2_COLOR. A null part shows no badge.
                task.part?.let { part -> EditTaskCardPartContent(part, partColor("Part$part")).renderPart() }
                Text(
                    text = task.questionTitle ?: task.questionTitleCn ?: "未命名",
                    modifier = Modifier.weight(1f),
                    color = TEXT_COLOR,
                    fontFamily = getFallbackFontFamilies(),
                )
                // Deletion goes straight to the view model by task id, with no confirmation step.
                TextButton(onClick = { viewModel.onIntent(PlanAction.DeleteTask(task.id)) }) {
                    Text(text = "删除", fontFamily = getFallbackFontFamilies())
                }
            }
        }
        TextButton(onClick = { isPickerOpen = true }) {
            Text(text = "添加题目", fontWeight = FontWeight.SemiBold, fontFamily = getFallbackFontFamilies())
        }
    }
    if (isPickerOpen) {
        // Question ids already in the plan are passed to the picker so each row can mark them.
        // Tasks without a questionId are skipped.
        val addedIds = tasks(state).mapNotNull { it.questionId }.toSet()
        QuestionPicker(
            questions = state.allQuestions.filterIsInstance<Question>(),
            addedIds = addedIds,
            onLoadPart = { part -> viewModel.onIntent(PlanAction.LoadQuestionsForPart(part)) },
            onAdd = { chosen ->
                viewModel.onIntent(PlanAction.AddTasks(chosen, editingDate))
                isPickerOpen = false
            },
            onDismiss = { isPickerOpen = false },
        )
    }
}

private fun tasks(state: DailyPlanUiState) = state.plan?.tasks.orEmpty()

/**
 * Only "Part2" and "Part3" get their own colour. Any other value, null included, falls back to
 * Part1's green.
 */
private fun partColor(part: String?): Color = when (part) {
    "Part2" -> PART2_COLOR
    "Part3" -> PART3_COLOR
    else -> PART1_COLOR
}

@Composable
private fun QuestionPicker(
    questions: List<Question>,
    addedIds: Set<String>,
    onLoadPart: (String) -> Unit,
    onAdd: (List<Question>) -> Unit,
    onDismiss: () -> Unit,
) {
    // The picker opens on Part1 every time: its state lives in remember, and the sheet leaves
    // composition when isPickerOpen turns false.
    val partState = remember { mutableStateOf("Part1") }
    var query by remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val selectedState = remember { mutableStateOf(LinkedHashSet<String>()) } as i2_2<LinkedHashSet<String>>
    val part = partState.value
    // Runs on first show and again on every tab change, asking the view model to load that part.
    // The list below filters whatever has arrived so far.
    LaunchedEffect(part) { onLoadPart(part) }
    // A question is shown only if its part equals the tab and, for a non-blank query, its English
    // or Chinese title contains the query ignoring case. For example, the query "food" keeps a
    // title "Favourite Food".
    val shown = questions.filter { question ->
        question.part == part && (query.isBlank() ||
            question.titleEn.orEmpty().contains(query, ignoreCase = true) ||
            question.titleCn.orEmpty().contains(query, ignoreCase = true))
    }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        DailyPlanEditScreenComposables.progressContent.invoke(currentComposer, 0)
        QuestionPickerFilterRow(PART1_COLOR, PART2_COLOR, PART3_COLOR, partState, MUTED_COLOR).renderFilterRow()
        TextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { QuestionPickerSearchHint(MUTED_COLOR).renderSearchHint() },
            singleLine = true,
        )
        if (shown.isEmpty()) {
            QuestionPickerEmptyState(questions, MUTED_COLOR).renderEmptyState()
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(shown.size) { index ->
                QuestionItemContent(shown, addedIds, selectedState, CARD_COLOR, partColor(part), BORDER_COLOR, MUTED_COLOR, TEXT_COLOR)
                    .invoke(this, index, currentComposer, 0)
            }
        }
        val chosen = selectedState.value
        Box(modifier = Modifier.fillMaxWidth().clickable(enabled = chosen.isNotEmpty()) {
            // The chosen questions are picked from the full list, not only the shown ones, so
            // selections made under another tab or query are kept. Their order follows the list,
            // not the order of taps.
            onAdd(questions.filter { it.questionId in chosen })
            selectedState.value = LinkedHashSet()
        }) {
            QuestionPickerHeader(chosen.size).renderHeader()
        }
    }
}
