package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import app.designsystem.appColors
import app.designsystem.appFontFamily

@Composable
fun QuestionDetailScreen(question: Question, list: List<SubQuestion>, isLoading: Boolean, isSelectionMode: Boolean, onBack: () -> Unit, onSubQuestionSelect: (SubQuestion) -> Unit, onSubQuestionFocus: (SubQuestion) -> Unit, onSubmit: (Question, List<SubQuestion>, Boolean) -> Unit, isPracticeHidden: Boolean, modifier: Modifier = Modifier) {
    // category2 takes precedence over part when naming the section.
    val partRaw = question.getCategory2() ?: question.getPart()
    val partKey = normalizePartName(partRaw)
    val partTitle = formatPartLabel(partKey)
    val partColor = partColorForName(partKey)
    val isPart2 = partKey.startsWith("Part2", ignoreCase = true)
    // The filter is offered only outside Part2 and only with at least two sub-questions, since a
    // single one leaves nothing to choose between.
    val isPart1AndBeyond = !isPart2 && list.size > 1
    val bottomBarHeight = 96.dp

    // Keyed on the question ID, so switching to another question drops multi-select mode and any
    // checked sub-questions instead of carrying them over.
    val isMultiSelect = remember(question.getQuestionId()) { mutableStateOf(false) }
    // P1/P3 多选的已选 ID 集合
    val selectedIds = remember(question.getQuestionId()) { mutableStateOf(emptySet<String>()) }

    // In multi-select mode only checked sub-questions are submitted, kept in list order rather
    // than the order they were checked; otherwise the whole list goes.
    val onSubmitClick: () -> Unit = {
        val selected = if (isMultiSelect.value) {
            list.filter { selectedIds.value.contains(it.getSubQuestionId()) }
        } else {
            list
        }
        onSubmit(question, selected, isMultiSelect.value)
    }
    val onResetClick: () -> Unit = {
        isMultiSelect.value = false
        selectedIds.value = emptySet()
    }

    val colors = MaterialTheme.appColors
    Column(
        modifier = modifier.fillMaxSize().background(colors.background),
    ) {
        QuestionDetailTopBar(onBack = onBack)

        Box(modifier = Modifier.weight(1f)) {
            // The spinner shows only when nothing is loaded yet; a reload with existing items
            // keeps them on screen.
            if (isLoading && list.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (list.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp).verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    QuestionDetailTitleSection(question, partTitle = partTitle, partColor = partColor)
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).height(1.dp).background(colors.divider))
                    Box(modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp), contentAlignment = Alignment.Center) {
                        Text("暂无子题目", color = colors.text, fontSize = 14.sp, fontFamily = appFontFamily)
                    }
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp).verticalScroll(rememberScrollState())
                        .padding(bottom = bottomBarHeight),
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    QuestionDetailTitleSection(question, partTitle = partTitle, partColor = partColor)
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).height(1.dp).background(colors.divider))
                    // This branch runs only when the list is non-empty, so list.first() cannot
                    // throw; Part2 selects and focuses through its first sub-question only.
                    if (isPart2) {
                        // Part2 完整题目卡片
                        Part2BlockView(
                            list = list, partColor = partColor,
                            isSelectionMode = isSelectionMode,
                            onSelectFirstId = { onSubQuestionSelect(list.first()) },
                            onSelectFirst = { onSubQuestionFocus(list.first()) },
                        )
                    } else {
                        list.forEachIndexed { index, sub ->
                            val contentEn = sub.getContentEn().orEmpty().ifBlank { sub.getContentCn().orEmpty() }
                            // The Chinese line is dropped when blank or identical to the English
                            // text, so the same sentence is not shown twice.
                            val contentCn = sub.getContentCn().takeIf { !it.isNullOrBlank() && it != sub.getContentEn() }
                            val isLast = index == list.lastIndex
                            SubQuestionItemRow(
                                index = index + 1, contentEn = contentEn, contentCn = contentCn,
                                partColor = partColor, isLast = isLast, isSelectionMode = isSelectionMode,
                                onSelectId = { onSubQuestionSelect(sub) },
                                onSelect = { onSubQuestionFocus(sub) },
                                isMultiSelect = isMultiSelect.value,
                                isChecked = selectedIds.value.contains(sub.getSubQuestionId()),
                                onCheckedChange = {
                                    val id = sub.getSubQuestionId()
                                    selectedIds.value = if (selectedIds.value.contains(id)) {
                                        selectedIds.value - id
                                    } else {
                                        selectedIds.value + id
                                    }
                                },
                                practiceMark = sub.isPracticed() && !isPracticeHidden,
                            )
                        }
                    }
                }
            }
        }

        // Submit is hidden while loading or with no items, and in multi-select mode until at least
        // one sub-question is checked, so an empty selection is never submitted.
        val showSubmit = list.isNotEmpty() && !isLoading && (!isMultiSelect.value || selectedIds.value.isNotEmpty())
        questionDetailBottomBar(
            showSubmit = showSubmit,
            onSubmit = onSubmitClick,
            showFilter = isPart1AndBeyond,
            isFlagOn = isMultiSelect.value,
            selectedCount = selectedIds.value.size,
            onReset = onResetClick,
        )
    }
}
