package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import com.solvanix.android.core.model.Question

import app.designsystem.extendedColors
import app.designsystem.immersivePageBackground
import app.designsystem.navBarBottomInset
import app.designsystem.statusBarTopInset

/**
 * Full-screen list UI that renders the filtered questions in a grid.
 * When [columns] = 1 it is effectively a scrollable list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeListScreen(
    state: ListUiState,
    modifier: Modifier = Modifier,
    columns: Int = 2,
    gridState: LazyGridState,
    onRefresh: () -> Unit,
    onCategoryClick: (String?) -> Unit,
    onPartClick: (String) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onLabelClick: (String?) -> Unit,
    onQuestionClick: (Question) -> Unit,
    onQuestionSelected: (Question) -> Unit = {},
    onClearSelection: () -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
) {
    // Visibility of the "clear selection" confirmation dialog.
    var expanded by remember { mutableStateOf(false) }
    // This opens when any grid item is long-pressed. Only Confirm calls onClearSelection; Cancel
    // or dismissing just closes it.
    if (expanded) {
        AlertDialog(
            onDismissRequest = { expanded = false },
            confirmButton = {
                TextButton(onClick = {
                    expanded = false
                    onClearSelection()
                }) { Text("Confirm") }
            },
            dismissButton = {
                TextButton(onClick = { expanded = false }) { Text("Cancel") }
            },
            title = { Text("Clear selection") },
            text = { Text("Clear the current selection?") },
        )
    }

    // The category filter compares by name, not id. If the selected id matches no loaded category,
    // the name is null and no category filtering happens, though hasActiveFilters still reports a
    // filter.
    val selectedCategoryName = state.categories.firstOrNull {
        !state.selectedCategoryId.isNullOrBlank() && it.id == state.selectedCategoryId
    }?.name
    val q = state.searchQuery.trim()
    // A question is shown only if it passes all four filters; a blank query or an unset filter
    // lets everything through, and a null title counts as empty text.
    val displayedQuestions = state.questions.filter { item ->
        val matchSearch = q.isBlank() || (item.titleCn ?: "").contains(q, ignoreCase = true) || (item.titleEn ?: "").contains(q, ignoreCase = true)
        // A question with no part uses fallbackPart. Both sides are normalized and compared
        // ignoring case, so name variants that normalize alike still match.
        val matchPart = state.selectedPart.isNullOrBlank() || normalizePartName(item.part ?: item.fallbackPart).equals(normalizePartName(state.selectedPart), ignoreCase = true)
        val matchCategory = selectedCategoryName == null || item.categoryName == selectedCategoryName
        val matchLabel = state.selectedLabelId.isNullOrBlank() || item.labels.any { it == state.selectedLabelId }
        matchSearch && matchPart && matchCategory && matchLabel
    }
    // True when any search text or filter is active.
    val hasActiveFilters = state.searchQuery.isNotBlank() || !state.selectedLabelId.isNullOrBlank() || !state.selectedCategoryId.isNullOrBlank() || !state.selectedPart.isNullOrBlank()

    val pageBackground = MaterialTheme.extendedColors.pageBackground
    val focusManager = LocalFocusManager.current
    Box(modifier.immersivePageBackground(pageBackground)) {
        Column(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = statusBarTopInset() + 12.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                renderSearchBar(query = state.searchQuery, onQueryChange = onSearchQueryChange)

                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    HomeCategoryTabs(categories = state.categories, selectedCategoryId = state.selectedCategoryId, onCategoryClick = onCategoryClick)

                    HomePartPills(text = state.selectedPart, onClick = onPartClick)

                    if (state.labels.isNotEmpty()) homeLabelRow(labels = state.labels, selected = state.selectedLabelId, onLabelClick = onLabelClick)
                }
            }

            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize().clearFocusOnTap(focusManager),
            ) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = navBarBottomInset() + 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The full-width spinner appears only on a refresh with nothing loaded yet;
                    // once questions exist, PullToRefreshBox shows its own indicator.
                    if (state.isRefreshing && state.questions.isEmpty()) item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                    // The empty state is held back while refreshing so it doesn't show beside the
                    // spinner. hasActiveFilters picks between the "no matches" and "nothing
                    // loaded" messages.
                    if (displayedQuestions.isEmpty() && !state.isRefreshing) item(span = { GridItemSpan(maxLineSpan) }) { NoQuestionsContent(hasActiveFilters, onRefresh) }
                    // questionId is the stable key, so it must be unique in the filtered list;
                    // LazyVerticalGrid throws on duplicate keys.
                    items(displayedQuestions, key = { item -> item.questionId }) { item ->
                        QuestionGridItem(
                            question = item,
                            state = state,
                            onClick = onQuestionClick,
                            onSelected = onQuestionSelected,
                            onExpandedChange = onExpandedChange,
                            onLongClick = { expanded = true },
                        )
                    }
                    // This zero-height full-width item adds one more 12dp spacedBy gap after the
                    // last row.
                    item(span = { GridItemSpan(maxLineSpan) }) { Spacer(Modifier.height(0.dp)) }
                }
            }
        }
    }
}
