/*
 * Renders the learning report from PracticeViewModel's state, choosing one page at a time: an open
 * practice report, then an open mock exam, then the practice history, and otherwise the record
 * list. Gestures become ReviewAction values sent to handleIntent, and the next state decides what
 * is drawn, so the composables keep only local UI state such as the open record menu, pending
 * delete confirmations and the mock report's carousel position. Values from ExamPayloadBus and
 * PendingReportBus and the route's own arguments are turned into actions too. Delete confirmations
 * and the view model's messages appear as dialogs over whichever page is shown.
 */
package feature.summary

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.error
import androidx.compose.material3.primary
import androidx.compose.material3.surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.appColors
import app.dralelor.ExamPayloadBus
import app.pdf.PdfDocument
import com.solvanix.android.core.model.DraleLor
import com.solvanix.android.core.model.LearningStats
import com.solvanix.android.core.model.PracticeHistoryItem
import com.solvanix.android.core.model.PracticeRecord
import com.solvanix.android.core.model.PracticeReport
import designsystem.getFallbackFontFamilies
import kotlinx.coroutines.launch
import speaking.PendingReportBus

/**
 * The learning report: the practice and mock exam records with their filters, pins, selection and
 * deletion; a practice report (a swipe opens its neighbour), a mock exam report with its parts and
 * their reports; PDF export. Opened on the mock tab with [draleLorRecord]'s
 * report when an exam has just finished.
 */
@Composable
fun SummaryRoute(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    draleLorRecord: DraleLor? = null,
    draleLorExamNumber: Int = 0,
    onPracticeAgain: (String) -> Unit = {},
    viewModel: PracticeViewModel = hiltViewModel(),
) {
    // Kept as a State and passed down whole, so children read the latest value through
    // resolveSummaryState rather than a value taken at this pass.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered per view model, so it survives recomposition and is recreated only with a new
    // view model; the report pages read its isDownloading and call its download.
    val downloads = remember(viewModel) { DownloadController(context, viewModel, scope) }
    val textState = remember { TextStateHolder() }
    // The record whose menu (pin, delete) is open, and the record whose deletion awaits confirmation.
    val menuRecordId = remember { mutableStateOf<String?>(null) }
    // While non-null the single-record delete dialog below is shown for this id;
    // confirmBatchDelete does the same for the selected records.
    var deleteRecordId by remember { mutableStateOf<String?>(null) }
    var confirmBatchDelete by remember { mutableStateOf(false) }

    // Both collections run while the route is composed with this view model and restart with a new
    // one; ActionEventCollector and QueryCollector receive the values.
    LaunchedEffect(viewModel) { ExamPayloadBus.flow.collect(ActionEventCollector(viewModel)) }
    LaunchedEffect(viewModel) { PendingReportBus.practiceId.collect(QueryCollector(viewModel)) }
    // Keyed on Unit, so the records load again each time the learning report enters composition;
    // the list stays on screen meanwhile.
    LaunchedEffect(Unit) { viewModel.handleIntent(ReviewAction.Refresh) }
    // Keyed on the view model; what ResetStateOnDispose returns is disposed when the route leaves
    // composition or the view model changes.
    DisposableEffect(viewModel) { ResetStateOnDispose(viewModel) }
    // Runs when the passed exam or its number changes. The tab switch goes first: it does nothing
    // when the mock tab is already shown, otherwise it leaves selection mode and loads the mock
    // list; the exam then opens with the record as given.
    LaunchedEffect(draleLorRecord, draleLorExamNumber) {
        if (draleLorRecord != null) {
            viewModel.handleIntent(ReviewAction.SelectTab(ExamMode.MOCK))
            viewModel.handleIntent(SummaryIntent.OpenDraleLor(draleLorRecord, draleLorExamNumber))
        }
    }
    // LaunchedEffect fires again only when the id changes, so a second request for the same
    // question needs openReport's reset to null in between.
    val practiceAgainId = resolveSummaryState(state).practiceAgainQuestionId
    LaunchedEffect(practiceAgainId) { practiceAgainId?.let(onPracticeAgain) }

    // Back handlers are kept across passes (a new handler each pass would recompose again); the
    // list's reads the latest onBack.
    val latestOnBack = remember { LatestValue(onBack) }
    // Updated on every pass so leaveList, remembered once, calls the newest onBack.
    latestOnBack.value = onBack
    val closeReport = remember(viewModel) { { viewModel.handleIntent(SummaryIntent.CloseReport) } }
    val closeDraleLor = remember(viewModel) { { viewModel.handleIntent(ReviewAction.CloseDraleLor) } }
    val closeHistory = remember(viewModel) { { viewModel.handleIntent(ReviewAction.ClosePracticeHistory) } }
    // A history item opens its practice's report; closing the report returns to the history.
    val openHistoryItem = remember(viewModel) {
        { item: Any? -> (item as PracticeHistoryItem).practiceId?.let { viewModel.handleIntent(ReviewAction.OpenReport(it)) }; Unit }
    }
    // In selection mode back only leaves it; otherwise it calls the latest onBack.
    val leaveList = remember(viewModel) {
        {
            if (viewModel.state.value.isSelectionMode) viewModel.handleIntent(ReviewAction.ExitEditMode) else latestOnBack.value()
        }
    }

    val current = resolveSummaryState(state)
    Box(modifier.fillMaxSize()) {
        // Checked in this order, so an open report covers an open exam, the history and the list;
        // only the shown branch's BackHandler is composed.
        when {
            current.reportPracticeId != null -> {
                BackHandler(onBack = closeReport)
                PracticeReportPage(current, viewModel, downloads)
            }
            current.openDraleLor != null -> {
                BackHandler(onBack = closeDraleLor)
                DraleLorReportPage(current.openDraleLor, current, viewModel, downloads)
            }
            current.showPracticeHistory -> {
                BackHandler(onBack = closeHistory)
                // The compiled screen, handed the activity's view model, which loads again each time the history opens.
                val historyViewModel: RecordListViewModel = hiltViewModel()
                LaunchedEffect(historyViewModel) { historyViewModel.loadRecords() }
                PracticeHistoryScreenKt.practiceHistoryScreen(closeHistory, openHistoryItem, Modifier.fillMaxSize(), historyViewModel, currentComposer, 0, 0)
            }
            else -> {
                BackHandler(onBack = leaveList)
                // The two callbacks only set local state; the deletion itself starts from the
                // confirmation dialogs below.
                RecordListPage(state, viewModel, textState, menuRecordId, { deleteRecordId = it }, { confirmBatchDelete = true }, onBack)
            }
        }

        // Confirm clears the id before dispatching, so the dialog closes at once while the
        // deletion runs; dismissing only clears it.
        deleteRecordId?.let { id ->
            AlertDialog(
                onDismissRequest = { deleteRecordId = null },
                confirmButton = {
                    TextButton(onClick = {
                        deleteRecordId = null
                        viewModel.handleIntent(ReviewAction.DeleteRecord(id))
                    }) { with(DeleteTextButtonContent(MaterialTheme.colorScheme.error)) { drawButtonLabel() } }
                },
                dismissButton = {
                    TextButton(onClick = { deleteRecordId = null }) { SummaryRouteLambdas.INSTANCE.getCancelButtonLambda().invoke(this, currentComposer, 0) }
                },
                title = { SummaryRouteLambdas.INSTANCE.getDeleteConfirmLambda().invoke(currentComposer, 0) },
                text = { SummaryRouteLambdas.INSTANCE.getDeleteWarningLambda().invoke(currentComposer, 0) },
            )
        }
        // The title counts the records selected at this pass; the deletion uses whatever is
        // selected when confirm is tapped.
        if (confirmBatchDelete) {
            AlertDialog(
                onDismissRequest = { confirmBatchDelete = false },
                confirmButton = {
                    TextButton(onClick = {
                        confirmBatchDelete = false
                        viewModel.handleIntent(ReviewAction.DeleteSelectedRecords)
                    }) { with(DeleteTextButtonContent(MaterialTheme.colorScheme.error)) { drawButtonLabel() } }
                },
                dismissButton = {
                    TextButton(onClick = { confirmBatchDelete = false }) { SummaryRouteLambdas.INSTANCE.getCancelButtonLambda().invoke(this, currentComposer, 0) }
                },
                title = { SummaryText("删除选中的 ${current.selectedRecordIds.size} 条记录？", weight = FontWeight.Bold) },
                text = { SummaryRouteLambdas.INSTANCE.getDeleteWarningLambda().invoke(currentComposer, 0) },
            )
        }
        // Shows any message from the view model; dismissing or tapping the button sends
        // ClearMessage. Handlers keep an existing message when they succeed and overwrite it when
        // they fail, so only the latest failure is shown.
        current.message?.let {
            AlertDialog(
                onDismissRequest = { viewModel.handleIntent(ReviewAction.ClearMessage) },
                confirmButton = {
                    TextButton(onClick = { viewModel.handleIntent(ReviewAction.ClearMessage) }) {
                        SummaryRouteLambdas.INSTANCE.getDismissButtonLambda().invoke(this, currentComposer, 0)
                    }
                },
                title = { SummaryRouteLambdas.INSTANCE.getAlertTitleLambda().invoke(currentComposer, 0) },
                text = { SummaryText(it) },
            )
        }
    }
}

/** A value the composition updates in place, read by handlers that outlive one pass. */
private class LatestValue<T>(var value: T)

/**
 * Draws the top bar, the selection bar while selecting, and one LazyColumn whose first two items
 * come before the tab's rows in both tabs.
 */
@Composable
private fun RecordListPage(
    state: State<SummaryUiState>,
    viewModel: PracticeViewModel,
    textState: TextStateHolder,
    menuRecordId: MutableState<String?>,
    onDeleteRequested: (String) -> Unit,
    onBatchDeleteRequested: () -> Unit,
    onBack: () -> Unit,
) {
    val current = resolveSummaryState(state)
    Column(Modifier.fillMaxSize()) {
        SummaryTopBar(title = "学习报告", onBack = onBack) {
            // While selecting, only 完成 is offered; history and management come back when selection
            // ends.
            if (current.isSelectionMode) {
                SummaryTextButton("完成") { viewModel.handleIntent(ReviewAction.ExitEditMode) }
            } else {
                SummaryTextButton("练习历史") { viewModel.handleIntent(ReviewAction.OpenPracticeHistory) }
                SummaryTextButton("管理") { viewModel.handleIntent(ReviewAction.EnterEditMode) }
            }
        }
        if (current.isSelectionMode) {
            SelectionBar(current, viewModel, onBatchDeleteRequested)
        }
        // Remembered per view model and State object, so it is not rebuilt on each pass.
        val renderer = remember(viewModel, state) { SummaryContentRenderer(viewModel, state) }
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item { with(ListItemContent(state)) { drawItem() } }
            item { with(renderer) { renderContent() } }
            // isLoading comes only from an INITIAL load and replaces the rows with a spinner; a
            // refresh or next-page load keeps them.
            if (current.isLoading) {
                item { Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
            } else when (current.selectedMode) {
                ExamMode.PRACTICE -> {
                    val records = current.visiblePracticeRecords
                    // While an empty list is refreshing, the empty message waits for the result
                    // instead of showing first.
                    if (records.isEmpty() && !current.isRefreshing) {
                        item { with(EmptyPracticeMessage(current.searchQuery, state)) { renderEmptyMessage() } }
                    }
                    // Rows key on practiceId, with the index as fallback for rows without one;
                    // LazyColumn needs unique keys, which the de-duplication of appended pages in
                    // loadRecords keeps.
                    items(records.size, key = { index -> records[index].practiceId ?: "row-$index" }) { index ->
                        val record = records[index]
                        val practiceId = record.practiceId
                        // A row with no practice id is never marked pinned and never gets a menu.
                        val pinned = practiceId != null && practiceId in current.pinnedPracticeIds
                        PracticeRecordItem(record, pinned, practiceId, viewModel, records, state, textState)
                            .renderRecord(SelectTopicAction(practiceId.orEmpty(), menuRecordId))
                        // The menu is drawn inline under its row, and since menuRecordId holds one
                        // id, at most one menu is open at a time across both tabs.
                        if (practiceId != null && menuRecordId.value == practiceId) {
                            RecordMenu(
                                pinned = pinned,
                                onPin = StartPracticeAction(practiceId, viewModel),
                                onDelete = { onDeleteRequested(practiceId) },
                                onDismiss = { menuRecordId.value = null },
                            )
                        }
                    }
                    // The paging footer exists only while the last page reported more records.
                    if (current.hasMore) {
                        item { with(PagingFooterItem(current.practiceRecords, viewModel, state)) { renderLoadingFooter() } }
                    }
                }
                ExamMode.MOCK -> {
                    val exams = current.visibleDraleLors
                    if (exams.isEmpty() && !current.isRefreshing) {
                        item(content = itemContentOf(SummaryRouteLambdas.INSTANCE.getEmptyRecordsLambda()))
                    }
                    items(exams.size, key = { index -> exams[index].draleLorId }) { index ->
                        val exam = exams[index]
                        // Exams are numbered in the order they were taken, the oldest first.
                        val examNumber = current.draleLors.size - current.draleLors.indexOf(exam)
                        val pinned = exam.draleLorId in current.pinnedDraleLorIds
                        DraleLorRecordCard(
                            exam = exam,
                            examNumber = examNumber,
                            isPinned = pinned,
                            isSelectionMode = current.isSelectionMode,
                            isSelected = exam.draleLorId in current.selectedRecordIds,
                            onOpen = DispatchDraleLorAction(textState, viewModel, exam, examNumber),
                            onToggleSelection = StartPracticeFromMockAction(viewModel, exam),
                            onMenu = SelectDraleLorAction(exam, menuRecordId),
                        )
                        // Same inline menu as the practice rows, matched on the exam id.
                        if (menuRecordId.value == exam.draleLorId) {
                            RecordMenu(
                                pinned = pinned,
                                onPin = StartDraleLorAction(viewModel, exam),
                                onDelete = { onDeleteRequested(exam.draleLorId) },
                                onDismiss = { menuRecordId.value = null },
                            )
                        }
                    }
                }
            }
        }
    }
}

/** A compiled item lambda (LazyItemScope, Composer, changed) as a source-level item content. */
private fun itemContentOf(lambda: Any): @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit {
    // Unchecked: the lambda is taken to accept the item scope, a composer and a changed flag, and
    // is called with 0 for the flag on every composition.
    @Suppress("UNCHECKED_CAST")
    val content = lambda as (Any?, Any?, Any?) -> Any?
    return { content.invoke(this, currentComposer, 0) }
}

@Composable
private fun SelectionBar(current: SummaryUiState, viewModel: PracticeViewModel, onBatchDeleteRequested: () -> Unit) {
    val count = current.selectedRecordIds.size
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        SummaryTextButton("全选") { viewModel.handleIntent(ReviewAction.SelectAllRecords) }
        Box(Modifier.weight(1f))
        // Delete is enabled only with at least one record selected and no deletion running; it
        // opens the confirmation dialog rather than deleting.
        val enabled = count > 0 && !current.isDeleting
        Surface(
            onClick = onBatchDeleteRequested,
            enabled = enabled,
            shape = RoundedCornerShape(18.dp),
            color = if (enabled) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.surface,
        ) {
            with(DeleteLabelContent(current.isDeleting, count, enabled, MaterialTheme.colorScheme.error)) { drawLabel() }
        }
    }
}

/** The record's menu: pin or unpin, and delete. */
@Composable
private fun RecordMenu(pinned: Boolean, onPin: () -> Unit, onDelete: () -> Unit, onDismiss: () -> Unit) {
    Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.padding(vertical = 4.dp)) {
            Row(
                Modifier.fillMaxWidth().clickable {
                    // Each row closes the menu before running its action, so the menu is gone when
                    // the delete action opens its dialog.
                    onDismiss()
                    onPin()
                }.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                PinIconContent(pinned).drawIcon()
                PinLabelContent(pinned).drawLabel()
            }
            Row(
                Modifier.fillMaxWidth().clickable {
                    onDismiss()
                    onDelete()
                }.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                SummaryRouteLambdas.INSTANCE.getIconLambda().invoke(currentComposer, 0)
                SummaryRouteLambdas.INSTANCE.getDeleteButtonLambda().invoke(currentComposer, 0)
            }
        }
    }
}

/** The time-range pills. */
@Composable
fun TopicPillRow(selectedTopic: FilterOption, onTopicSelected: (FilterOption) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Pills follow the enum's declaration order: ALL, WEEK, MONTH.
        FilterOption.entries.forEach { option ->
            val selected = option == selectedTopic
            Surface(
                onClick = { onTopicSelected(option) },
                shape = RoundedCornerShape(16.dp),
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
            ) { FilterPillLabelContent(option, selected).drawLabel() }
        }
    }
}

/** The two record tabs: practice and mock exams. */
@Composable
fun StatusSegmentRow(selectedMode: ExamMode, onStatusSelected: (ExamMode) -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        // Both tabs share the row's width equally through weight(1f).
        ExamMode.entries.forEach { mode ->
            val selected = mode == selectedMode
            Surface(
                onClick = { onStatusSelected(mode) },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(10.dp),
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
            ) { RecordTypeTabLabelContent(selected, mode.label).drawRow() }
        }
    }
}

/** The part pills of the practice tab, with the search toggle after them. */
@Composable
fun TypePillRow(
    selectedPart: SummaryPart,
    onPartSelected: (SummaryPart) -> Unit,
    isPartFilterActive: Boolean,
    onPartClear: () -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Pills follow SummaryPart's declaration order, ALL first.
        SummaryPart.entries.forEach { part ->
            val selected = part == selectedPart
            Surface(
                onClick = { onPartSelected(part) },
                shape = RoundedCornerShape(14.dp),
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
            ) {
                SummaryText(
                    part.label,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (selected) Color.White else MaterialTheme.appColors.textPrimary,
                    size = 13,
                )
            }
        }
        // onPartClear is the search toggle's callback; its label follows isPartFilterActive.
        SummaryTextButton(if (isPartFilterActive) "收起搜索" else "搜索", onClick = onPartClear)
    }
}

/** The search card of the practice tab. */
@Composable
fun SummarySearchInputCard(query: String, onQueryChange: (String) -> Unit, onClear: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(1f),
            placeholder = { SummaryText("搜索题目") },
            singleLine = true,
        )
        if (query.isNotEmpty()) SummaryTextButton("清除", onClick = onClear)
    }
}

/** The learning stats card above the records. */
@Composable
fun LearningStats(stats: LearningStats) {
    Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Scores go through ReportFormatter.formatScore like every score on this screen;
            // counts and minutes are shown as plain numbers.
            StatCell("最高分", ReportFormatter.INSTANCE.formatScore(stats.maxScore))
            StatCell("练习次数", stats.totalCount.toString())
            StatCell("坚持天数", stats.persistDays.toString())
            StatCell("今日时长", "${stats.todayDuration} 分钟")
        }
    }
}

@Composable
private fun StatCell(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        SummaryText(value, weight = FontWeight.Bold, size = 18)
        SummaryText(label, color = MaterialTheme.appColors.textSecondary, size = 12)
    }
}

/** A practice record: tap opens its report (or, while selecting, selects it); the menu button opens its menu. */
@Composable
fun SummaryRecordCard(
    record: PracticeRecord,
    isPinned: Boolean,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onSelect: () -> Unit,
    onSubmit: () -> Unit,
    onClear: () -> Unit,
) {
    // Outside selection mode a tap calls onSubmit, inside it onClear; onSelect is wired to the
    // menu button. The meta line joins category2OrDefault and the normalized time with a dot,
    // skipping whichever is null.
    RecordCardFrame(
        title = record.displayTitle,
        meta = listOfNotNull(record.category2OrDefault, record.displayTime?.let(ReportUtils::normalize)).joinToString(" · "),
        score = record.overallScore,
        isPinned = isPinned,
        isSelectionMode = isSelectionMode,
        isSelected = isSelected,
        onClick = if (isSelectionMode) onClear else onSubmit,
        onMenu = onSelect,
    )
}

@Composable
private fun DraleLorRecordCard(
    exam: DraleLor,
    examNumber: Int,
    isPinned: Boolean,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onOpen: () -> Unit,
    onToggleSelection: () -> Unit,
    onMenu: () -> Unit,
) {
    // The exam number becomes the title; meta is the normalized start time, empty when there is
    // none, which hides that line.
    RecordCardFrame(
        title = "第 $examNumber 次模考",
        meta = ReportUtils.normalize(exam.startTime),
        score = exam.overallScore,
        isPinned = isPinned,
        isSelectionMode = isSelectionMode,
        isSelected = isSelected,
        onClick = if (isSelectionMode) onToggleSelection else onOpen,
        onMenu = onMenu,
    )
}

@Composable
private fun RecordCardFrame(
    title: String,
    meta: String,
    score: Double?,
    isPinned: Boolean,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    onMenu: () -> Unit,
) {
    Surface(onClick = onClick, shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface) {
        Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // The checkbox calls the same onClick as the card, so tapping either toggles
            // selection.
            if (isSelectionMode) Checkbox(checked = isSelected, onCheckedChange = { onClick() })
            Column(Modifier.weight(1f)) {
                if (isPinned) SummaryText("已置顶", color = MaterialTheme.colorScheme.primary, size = 11)
                SummaryText(title, weight = FontWeight.Medium, size = 15)
                if (meta.isNotEmpty()) SummaryText(meta, color = MaterialTheme.appColors.textSecondary, size = 12)
            }
            SummaryText(ReportFormatter.INSTANCE.formatScore(score), weight = FontWeight.Bold, size = 18)
            // The menu button is hidden while selecting, so no record menu can open then.
            if (!isSelectionMode) SummaryTextButton("更多", onClick = onMenu)
        }
    }
}

/** An empty list's icon, title and hint. */
@Composable
fun SummaryEmptyState(icon: ImageVector, title: String, subtitle: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.appColors.textSecondary)
        SummaryText(title, weight = FontWeight.Medium, size = 16)
        SummaryText(subtitle, color = MaterialTheme.appColors.textSecondary, size = 13)
    }
}

/**
 * Another name for SummaryEmptyState with the same arguments.
 */
@Composable
fun EmptyState(icon: ImageVector, title: String, subtitle: String) = SummaryEmptyState(icon, title, subtitle)

/** [EmptyState] in the compiled form the Java item lambdas call. */
fun EmptyState(icon: ImageVector, title: String, subtitle: String, composer: Composer, changed: Int) = SummaryEmptyState(icon, title, subtitle)

/** One practice report; a horizontal swipe opens the next or previous report of the list it was opened from. */
@Composable
private fun PracticeReportPage(current: SummaryUiState, viewModel: PracticeViewModel, downloads: DownloadController) {
    val ids = current.reportIds
    // index is -1 when the open id is missing from the list, which hides the counter below.
    val index = ids.indexOf(current.reportPracticeId)
    val report = current.report
    // The gesture detector is keyed on the list and position, so it restarts with the new index
    // whenever a swipe opens another report.
    Column(
        Modifier.fillMaxSize().pointerInput(ids to index) { with(SwipeGestureCoroutine(ids, index, viewModel)) { runDrag() } },
    ) {
        SummaryTopBar(title = "练习报告", onBack = { viewModel.handleIntent(SummaryIntent.CloseReport) }) {
            if (report != null) {
                // The export button appears only once the report has loaded; download runs the
                // block that builds the PdfDocument for this report.
                SummaryTextButton(if (downloads.isDownloading) "导出中…" else "导出PDF") {
                    downloads.download { ReportSaveCoroutine(report).runSuspend() as PdfDocument }
                }
            }
        }
        // Example: ids a, b, c with b open shows "2 / 3"; a lone report shows no counter.
        if (ids.size > 1 && index >= 0) {
            SummaryText("${index + 1} / ${ids.size}", modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.appColors.textSecondary, size = 12)
        }
        when {
            // Loading wins over a stale report; when loading ends with no report, as after a
            // failure, the failure text shows.
            current.isReportLoading -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            report != null -> ReportBody(report, current, viewModel)
            else -> SummaryText("报告加载失败", modifier = Modifier.padding(16.dp))
        }
    }
}

/** A report's scores and one block per answered question. */
@Composable
private fun ReportBody(report: PracticeReport, current: SummaryUiState, viewModel: PracticeViewModel) {
    // Used both for a practice report and for a mock exam part's report.
    val formatter = ReportFormatter.INSTANCE
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item {
            Column {
                // The title falls back from the question title to its English title to a fixed
                // label.
                SummaryText(report.questionTitle ?: report.questionTitleEn ?: "练习报告", weight = FontWeight.Bold, size = 18)
                PracticeReportComponents.formatDateText(report.lastPracticeAt)?.let {
                    SummaryText(it, color = MaterialTheme.appColors.textSecondary, size = 12)
                }
                SummaryText("总分 ${formatter.formatScore(report.totalScore)}", weight = FontWeight.Bold, size = 22)
                SummaryText(
                    "流利度 ${formatter.formatScore(report.avgFluency)} · 发音 ${formatter.formatScore(report.avgPronunciation)} · " +
                        "词汇 ${formatter.formatScore(report.avgVocabulary)} · 语法 ${formatter.formatScore(report.avgGrammar)}",
                    size = 13,
                )
            }
        }
        items(report.practiceSummary.size) { index ->
            val answer = report.practiceSummary[index]
            Surface(shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surface) {
                Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // A missing question number falls back to the row's position, counting from 1.
                    SummaryText("Q${answer.questionNo ?: index + 1}  ${answer.questionContent.orEmpty()}", weight = FontWeight.Medium)
                    SummaryText("得分 ${formatter.formatScore(answer.overallScore)}", color = MaterialTheme.colorScheme.primary)
                    // Translations are looked up by the answer text, so the button label and the
                    // shown translation follow the map the view model fills.
                    answer.userAnswer?.takeIf { it.isNotBlank() }?.let { text ->
                        SummaryText(text, size = 14)
                        SummaryTextButton(if (current.translations.containsKey(text)) "收起翻译" else "翻译") {
                            viewModel.handleIntent(ReviewAction.ToggleTranslate(text))
                        }
                        current.translations[text]?.let { SummaryText(it, color = MaterialTheme.appColors.textSecondary, size = 13) }
                    }
                    // The label compares this answer's URL with the one playing, so only the
                    // playing answer offers stop.
                    answer.audioUrl?.takeIf { it.isNotBlank() }?.let { url ->
                        SummaryTextButton(if (current.playingRecordingUrl == url) "停止播放" else "播放录音") {
                            viewModel.handleIntent(ReviewAction.ToggleRecordingPlayback(url))
                        }
                    }
                    answer.aiFeedback?.takeIf { it.isNotBlank() }?.let { SummaryText(it, size = 13) }
                }
            }
        }
    }
}

/** A mock exam's report: its parts as a carousel, each opening that part's report; PDF export of the whole exam. */
@Composable
private fun DraleLorReportPage(exam: DraleLor, current: SummaryUiState, viewModel: PracticeViewModel, downloads: DownloadController) {
    // While a part report is loaded or loading it replaces the exam page; its back goes through
    // CloseDraleLor, which closes only the part report first.
    val partReport = current.draleLorPartReport
    if (partReport != null || current.isPartReportLoading) {
        Column(Modifier.fillMaxSize()) {
            SummaryTopBar(title = "分项报告", onBack = { viewModel.handleIntent(ReviewAction.CloseDraleLor) }) {}
            if (partReport != null) ReportBody(partReport, current, viewModel)
            else Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        return
    }
    val examNumber = current.draleLorExamNumber
    // Always three parts; a part without a question id gets no report button below.
    val parts = listOf(
        Triple("Part 1", exam.part1Title, exam.part1Score) to exam.part1QuestionId,
        Triple("Part 2", exam.part2Title, exam.part2Score) to exam.part2QuestionId,
        Triple("Part 3", exam.part3Title, exam.part3Score) to exam.part3QuestionId,
    )
    val scope = rememberCoroutineScope()
    // Carousel state is remembered per exam id, so opening another exam starts again at part 1
    // with no offset.
    val offset = remember(exam.draleLorId) { Animatable(0f) }
    val isAnimating = remember(exam.draleLorId) { mutableStateOf(false) }
    var selectedIndex by remember(exam.draleLorId) { mutableStateOf(0) }
    // Taps while a move is animating are ignored; isAnimating is set here and passed to
    // CarouselAdvance along with the index, the part count and the setter for the new index.
    val advance = { forward: Boolean ->
        if (!isAnimating.value) {
            isAnimating.value = true
            scope.launch { CarouselAdvance(offset, forward, { selectedIndex = it }, selectedIndex, parts.size, isAnimating).invoke(this) }
        }
    }
    Column(Modifier.fillMaxSize()) {
        SummaryTopBar(title = "模考报告", onBack = { viewModel.handleIntent(ReviewAction.CloseDraleLor) }) {
            SummaryTextButton(if (downloads.isDownloading) "导出中…" else "导出PDF") {
                // The whole exam is exported, whichever part the carousel shows.
                downloads.download { DraleLorLoadCoroutine(exam, examNumber, viewModel).runSuspend() as PdfDocument }
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // examNumber 0, the route's default and the value closeDraleLor leaves, gives the
            // generic title.
            SummaryText(if (examNumber > 0) "第 $examNumber 次模考" else "口语模考", weight = FontWeight.Bold, size = 18)
            ReportUtils.normalize(exam.startTime).takeIf { it.isNotEmpty() }?.let {
                SummaryText(it, color = MaterialTheme.appColors.textSecondary, size = 12)
            }
            SummaryText("总分 ${ReportFormatter.INSTANCE.formatScore(exam.overallScore)}", weight = FontWeight.Bold, size = 22)
            // selectedIndex picks the one part the card shows; the counter below reads "1 / 3" for
            // the first.
            val (part, questionId) = parts[selectedIndex]
            Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface) {
                Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    SummaryText(part.first, weight = FontWeight.Bold, size = 16)
                    part.second?.let { SummaryText(it, size = 14) }
                    SummaryText("得分 ${ReportFormatter.INSTANCE.formatScore(part.third)}", color = MaterialTheme.colorScheme.primary)
                    if (!questionId.isNullOrBlank()) {
                        SummaryTextButton("查看${part.first}报告") {
                            viewModel.handleIntent(ReviewAction.OpenDraleLorPartReport(exam.draleLorId, questionId))
                        }
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                SummaryTextButton("上一部分") { advance(false) }
                SummaryText("${selectedIndex + 1} / ${parts.size}", color = MaterialTheme.appColors.textSecondary, size = 12)
                SummaryTextButton("下一部分") { advance(true) }
            }
        }
    }
}

@Composable
private fun SummaryTopBar(title: String, onBack: () -> Unit, actions: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back button sits first; the title takes the free width, and actions come last.
        SummaryTextButton("返回", onClick = onBack)
        SummaryText(title, modifier = Modifier.weight(1f), weight = FontWeight.Bold, size = 17)
        actions()
    }
}

@Composable
private fun SummaryTextButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { SummaryText(text, color = MaterialTheme.colorScheme.primary, size = 14) }
}

@Composable
private fun SummaryText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.appColors.textPrimary,
    weight: FontWeight = FontWeight.Normal,
    size: Int = 14,
) {
    // Every text on these pages goes through here with the same fallback fonts.
    Text(text, modifier = modifier, color = color, fontSize = size.sp, fontWeight = weight, fontFamily = getFallbackFontFamilies())
}
