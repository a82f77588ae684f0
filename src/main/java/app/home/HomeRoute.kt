/*
 * Builds the home screen of a question bank in Jetpack Compose: a filterable grid of questions and
 * a detail view that lists a question's sub-questions for single or multi-select practice.
 * HomeRoute collects the view model's UI state and turns each user action into a HomeIntent. On
 * expanded widths it shows the list and the detail side by side; on narrower widths it swaps one
 * for the other. HomeListScreen filters the loaded questions locally by search text, part,
 * category and label before laying them out in a grid. QuestionDetailScreen keeps its multi-select
 * state tied to the open question and hands the chosen sub-questions to the caller. Part names
 * pass through normalizePartName and formatPartLabel, so spellings such as "Part 1", "part1" and
 * "PART 1" reach the same part, while QuestionSheets layers teaching content, word definitions and
 * errors over whichever pane is showing.
 */
package app.home

import androidx.compose.ui.text.copy
import androidx.compose.material3.onSurfaceVariant
import androidx.compose.material3.bodyMedium
import androidx.compose.material3.titleMedium
import androidx.compose.material3.labelSmall
import com.solvanix.android.core.model.LabelInfo
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.Transparent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AppCard
import app.designsystem.AppFontFamily
import app.designsystem.WidthSizeClass
import app.designsystem.appColors
import app.designsystem.appFontFamily
import app.designsystem.extendedColors
import app.designsystem.fallbackFontFamilies
import app.designsystem.immersivePageBackground
import app.designsystem.navBarBottomInset
import app.designsystem.statusBarTopInset
import com.solvanix.android.core.model.Category
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import designsystem.AppButton
import designsystem.AppVerticalDivider
import designsystem.WordDefinitionSheet
import designsystem.dividerThickness
import designsystem.surfaceBackground
import java.util.Locale
import n0.s_2
import u0.i2_2

/**
 * No-op default for HomeRoute's onClearSelection callback.
 */
fun emptyAction() {
}

/**
 * No-op default for HomeRoute's onExpandedChange callback; the flag it receives is ignored.
 */
fun emptyBooleanAction(value: Boolean) {
}

/**
 * Passes only the id of the first sub-question to onOpen; an empty list leaves onOpen uncalled.
 */
fun openFirstSubQuestionId(subQuestions: List<SubQuestion>, onOpen: (String) -> Unit) {
    val subQuestion = subQuestions.firstOrNull()
    if (subQuestion != null) {
        onOpen(subQuestion.id)
    }
}

/**
 * Same as openFirstSubQuestionId, but hands over the whole sub-question; an empty list leaves
 * onOpen uncalled.
 */
fun openFirstSubQuestion(subQuestions: List<SubQuestion>, onOpen: (SubQuestion) -> Unit) {
    val subQuestion = subQuestions.firstOrNull()
    if (subQuestion != null) {
        onOpen(subQuestion)
    }
}

/**
 * Reading the value inside composition subscribes the calling composable, so it recomposes when
 * setShown changes the flag.
 */
fun isShown(state: MutableState<Boolean>): Boolean = state.value

/**
 * Forwards only the id, not the sub-question itself.
 */
fun openSubQuestionId(onOpen: (String) -> Unit, subQuestion: SubQuestion) {
    onOpen(subQuestion.id)
}

/**
 * Writing the state schedules recomposition of the composables that read it.
 */
fun setShown(state: MutableState<Boolean>, shown: Boolean) {
    state.value = shown
}

/**
 * Forwards the sub-question unchanged to onOpen.
 */
fun openSubQuestion(onOpen: (SubQuestion) -> Unit, subQuestion: SubQuestion) {
    onOpen(subQuestion)
}

fun hide(state: MutableState<Boolean>) {
    setShown(state, false)
}

// Adds the sub-question to the selection, or removes it when it is already selected.
fun toggleSubQuestionSelection(subQuestion: SubQuestion, selectedIdsState: MutableState<Set<String>>) {
    // The new set is built from a fresh read and the old set is not mutated, because Kotlin's set
    // plus and minus return new sets. With {"a"} selected, toggling "a" yields an empty set and
    // toggling "b" yields {"a", "b"}.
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
    // Starts from every sub-question. The filter below keeps list order, so submitted items follow
    // the displayed order, not the order in which they were picked.
    var items = subQuestions
    if (isMultiSelectMode(multiSelectState)) {
        items = items.filter { selectedIds(selectedIdsState).contains(it.id) }
    }
    if (items.isNotEmpty()) {
        // The title passed on is question.label, falling back to name only when label is null, so
        // an empty label string is kept as is. The multi-select flag goes along as the third
        // argument.
        onSubmit(items, question.label ?: question.name, isMultiSelectMode(multiSelectState))
    }
}

@Composable
fun HomePartPills(selectedPart: String?, onPartSelected: (String?) -> Unit) {
    // Theme colors are read once here, outside the item scope, and captured by every pill.
    val accentColor = MaterialTheme.appColors.accent
    val secondaryColor = MaterialTheme.appColors.textSecondary
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Null stands for the unfiltered choice, so the first pill clears the part filter. The
        // other pills use the compact form that normalizePartName produces.
        val parts = listOf(null to "All", "Part1" to "Part 1", "Part2" to "Part 2", "Part3" to "Part 3")
        // Keys are the display labels, which are unique in this fixed list, as lazy keys must be.
        items(parts, key = { it.second }) { part ->
            val isSelected = part.first == selectedPart
            // A pill is highlighted only on exact equality. A selectedPart of "Part 1" with a
            // space highlights no pill, even though HomeListScreen still filters by it after
            // normalizing; a null selection highlights the first pill. Each color animates from
            // its previous value when the selection moves.
            val containerColor by animateColorAsState(if (isSelected) accentColor else Color.Transparent)
            val contentColor by animateColorAsState(if (isSelected) Color.White else secondaryColor)
            val borderColor by animateColorAsState(if (isSelected) accentColor else secondaryColor)
            // A click reports the pill's key, not its label, so the caller receives null or one of
            // "Part1" to "Part3".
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
    // The branch follows the current mode as read through isMultiSelectMode. Entering the mode
    // leaves the selection untouched.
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
            // displayTitle takes precedence, and title is used only when displayTitle is null. A
            // blank result shows the "Untitled" placeholder.
            val title = question.displayTitle ?: question.title
            // weight(1f) gives the title the remaining width, so the tag stays at the row's end
            // and a long title wraps instead of pushing the tag out.
            Text(
                text = if (title.isBlank()) "Untitled" else title,
                modifier = Modifier.weight(1f),
                color = titleColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
            )
            // No tag chip is drawn for a blank tag, for example when the part name normalizes to
            // an empty string.
            if (!tag.isBlank()) {
                // The chip background is the tag color at 12% alpha, with the text drawn in the
                // full color.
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
        // Null and blank descriptions both drop the text entirely, so the column's 8dp spacing
        // adds no empty gap.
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
    // statusBarsPadding keeps the back button below the system status bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The pill-shaped button calls onBack directly. Its visible label is the same string as
        // the icon's content description.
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
        // Takes up the rest of the row so the back button stays at the start edge.
        Spacer(Modifier.weight(1f))
    }
}

/**
 * 子问题列表行：选择框、编号、题文与提示、答题按钮，以及条目之间的分割线。
 */
@Composable
internal fun SubQuestionItemRow(
    index: Int,
    text: String,
    hint: String?,
    color: Color,
    hideDivider: Boolean,
    isReadOnly: Boolean,
    onClick: () -> Unit,
    onAction: () -> Unit,
    isSelected: Boolean = false,
    isFilled: Boolean = false,
    onSelectionChange: () -> Unit = {},
    isPracticed: Boolean = false
) {
    // 整行：选择模式下可点击
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isSelected, onClick = onSelectionChange)
    ) {
        // The 18dp vertical padding applies only to the row content; the divider below sits
        // outside it.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.padding(vertical = 18.dp)
        ) {
            // Top alignment keeps the checkbox and number badge beside the first line of text when
            // the text wraps.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // ── 选择框（选择模式） ──
                if (isSelected) {
                    // This checkbox circle appears only in selection mode. When the row is picked,
                    // it is filled with the part color and shows a white check; otherwise it is an
                    // empty outlined circle.
                    Surface(
                        color = if (isFilled) color else Color.Transparent,
                        border = if (isFilled) null else BorderStroke(1.2.dp, MaterialTheme.appColors.border),
                        shape = CircleShape,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(20.dp)
                    ) {
                        if (isFilled) {
                            Box(contentAlignment = Alignment.Center) {
                                Icon(
                                    imageVector = Icons.Default.Check,
                                    contentDescription = "已选中",
                                    tint = Color.White,
                                    modifier = Modifier.size(13.dp)
                                )
                            }
                        }
                    }
                }
                // ── 编号 + 练习标识 ──
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An outlined 18dp circle holds the number the caller passes in, which
                    // QuestionDetailScreen counts from 1.
                    Surface(
                        color = Color.Transparent,
                        border = BorderStroke(1.2.dp, color),
                        shape = CircleShape,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(18.dp)
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            // Font padding is removed and the line height is trimmed on both
                            // sides, so the digits sit centered in the small circle.
                            Text(
                                text = index.toString(),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = fallbackFontFamilies,
                                color = color,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                    lineHeightStyle = LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.Center,
                                        trim = LineHeightStyle.Trim.Both
                                    )
                                )
                            )
                        }
                    }
                    // ── 练习标识 ──
                    if (isPracticed) {
                        // Drawn only when isPracticed is true; QuestionDetailScreen has already
                        // combined that flag with its own hide-practice flag.
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = "已练习",
                            tint = Color(0xFF4A7C59),
                            modifier = Modifier.size(13.dp)
                        )
                    }
                }

                // ── 题文内容 ──
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // A blank text shows a dash, so the text column is never empty.
                    Text(
                        text = text.ifBlank { "—" },
                        fontSize = 15.sp,
                        color = MaterialTheme.appColors.textPrimary,
                        fontFamily = fallbackFontFamilies,
                        lineHeight = 22.sp
                    )
                    // isNullOrBlank smart-casts hint to non-null for the Text below.
                    if (!hint.isNullOrBlank()) {
                        Text(
                            text = hint,
                            fontSize = 13.sp,
                            color = MaterialTheme.appColors.textSecondary,
                            fontFamily = fallbackFontFamilies
                        )
                    }
                }
            }
            // ── Teach answer chip + Custom answer chip 并列 ──
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // In read-only mode the teach chip is dimmed and ignores taps, while the
                // custom-answer chip next to it stays active.
                teachAnswerChip(color, enabled = !isReadOnly, onClick = onClick)
                CustomAnswerChip(color, onClick = onAction)
            }
        }

        // ── 分割线（两个条目之间） ──
        if (!hideDivider) {
            // The divider is indented 30dp and is hidden for the last row through hideDivider.
            Box(
                modifier = Modifier
                    .padding(start = 30.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.appColors.divider.copy(alpha = 0.6f))
            )
        }
    }
}

@Composable
internal fun teachAnswerChip(
    color: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // A disabled chip keeps its tint at 40% alpha. pointerInput is keyed on enabled, so its tap
    // detector restarts when the flag changes and installs nothing while disabled.
    Surface(
        color = if (enabled) color else color.copy(alpha = 0.4f),
        shape = RoundedCornerShape(999.dp),
        modifier = Modifier
            .clickable(enabled = enabled, onClick = onClick)
            .pointerInput(enabled) { if (enabled) detectTapGestures(onTap = { onClick() }) }
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp)
        ) {
            // includeFontPadding is turned off only for the two bold words; the arrow between them
            // keeps the default labelSmall style.
            Text("IDEA", fontWeight = FontWeight.Bold, fontSize = 10.sp, color = Color.White,
                style = MaterialTheme.typography.labelSmall.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)))
            Text("→", style = MaterialTheme.typography.labelSmall, fontSize = 10.sp, color = Color.White.copy(alpha = 0.75f))
            Text("MAPS", fontWeight = FontWeight.Bold, fontSize = 10.sp, color = Color.White,
                style = MaterialTheme.typography.labelSmall.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)))
        }
    }
}

@Composable
fun HomeRoute(
    modifier: Modifier = Modifier,
    viewModel: QuestionViewModel = hiltViewModel(),
    widthSizeClass: WidthSizeClass = WidthSizeClass.Compact,
    onListAction: (question: Question, subQuestions: List<SubQuestion>, isSubset: Boolean) -> Unit = ::noOpListHandler,
    onSubQuestionAction: (question: Question, subQuestion: SubQuestion) -> Unit = ::noOpQuestionHandler,
    onExpandedChange: (isExpanded: Boolean) -> Unit = ::emptyBooleanAction,
    onClearSelection: () -> Unit = ::emptyAction
) {
    // collectAsState recomposes the route on each emitted state, and the panes below all read from
    // this single snapshot.
    val uiState by viewModel.uiState.collectAsState()

    val selectedQuestion = uiState.selectedQuestion
    val selectedTeachingContent = uiState.selectedTeachingContent

    // Requests a refresh once, when the route first enters composition. Because the key is Unit,
    // recomposition does not run it again.
    LaunchedEffect(Unit) {
        viewModel.handleIntent(HomeIntent.RefreshIntent)
    }

    // 向外部汇报是否处于详情状态；宽屏分栏时始终为 false
    val isShowingDetail = selectedQuestion != null || selectedTeachingContent != null
    // Runs again whenever detail visibility or the width class changes. For example, a phone with
    // a question open reports true; if the width becomes Expanded, the same open question reports
    // false.
    LaunchedEffect(isShowingDetail, widthSizeClass) {
        onExpandedChange(if (widthSizeClass == WidthSizeClass.Expanded) false else isShowingDetail)
    }

    // The handler that disposableObserver returns is what runs when the route leaves composition.
    DisposableEffect(Unit) {
        disposableObserver(onExpandedChange, this)
    }

    // 记录是否已有题目被选中，选中被清空时通知外部
    var isQuestionExpanded by remember { mutableStateOf(false) }

    // Starting with no question does nothing, and opening one sets the flag. Closing it later
    // clears the flag and calls onClearSelection exactly once; a further null emission does not
    // call it again.
    LaunchedEffect(selectedQuestion) {
        if (selectedQuestion != null) {
            isQuestionExpanded = true
        } else if (isQuestionExpanded) {
            isQuestionExpanded = false
            onClearSelection()
        }
    }

    // Back is intercepted only while a question or teaching content is open; otherwise the press
    // goes to the system or to outer handlers.
    BackHandler(enabled = isShowingDetail) {
        dispatchContentEvent(selectedTeachingContent, viewModel, selectedQuestion)
    }

    // Each HomeRefreshBus event triggers a refresh. collect suspends for the route's lifetime and
    // is cancelled when the route leaves composition.
    LaunchedEffect(Unit) {
        HomeRefreshBus.events.collect {
            viewModel.handleIntent(HomeIntent.RefreshIntent)
        }
    }

    LaunchedEffect(Unit) {
        // uiState is read through its delegate at the moment each event arrives, not captured when
        // the effect started. While a question is open, sync events are therefore dropped and no
        // refresh happens.
        QuestionSyncBus.events.collect {
            if (uiState.selectedQuestion == null) {
                viewModel.handleIntent(HomeIntent.RefreshIntent)
            }
        }
    }

    // Created here, above both layouts, so the grid keeps its scroll position when a compact
    // screen swaps to the detail pane and back.
    val listState = rememberLazyGridState()

    // Each callback wraps one HomeIntent, so the list screen never calls the view model directly.
    val listPane: @Composable (Modifier, Int) -> Unit = { listModifier, columns ->
        HomeListScreen(
            uiState,
            listModifier,
            columns,
            listState,
            { viewModel.handleIntent(HomeIntent.RefreshIntent) },
            { viewModel.handleIntent(HomeIntent.SelectCategory(it)) },
            { viewModel.handleIntent(HomeIntent.SelectPart(it)) },
            { query -> viewModel.handleIntent(HomeIntent.Search(query)) },
            { viewModel.handleIntent(HomeIntent.SelectLabel(it)) },
            { question -> viewModel.handleIntent(HomeIntent.SelectQuestion(question)) },
            { question -> viewModel.handleIntent(HomeIntent.DismissMark(question)) },
            { viewModel.handleIntent(HomeIntent.DismissAllMarks) },
            { enabled -> viewModel.handleIntent(HomeIntent.ToggleFilter(enabled)) }
        )
    }

    // Built for one question at a time. Back closes it through CloseQuestion, and sub-question
    // actions go out through the route's callbacks with the question attached.
    val detailPane: @Composable (Modifier, Question) -> Unit = { detailModifier, question ->
        QuestionDetailScreen(
            question,
            uiState.subQuestions,
            uiState.isSubQuestionsLoading,
            uiState.hasMoreSubQuestions,
            { viewModel.handleIntent(HomeIntent.CloseQuestion) },
            { subQuestionId -> viewModel.handleIntent(HomeIntent.SelectSubQuestion(subQuestionId)) },
            { sub -> onSubQuestionAction(question, sub) },
            onListAction,
            uiState.detailStateFor(question),
            detailModifier
        )
    }

    // Expanded width splits the screen 42/58 between list and detail, and the list there always
    // uses two columns.
    if (widthSizeClass == WidthSizeClass.Expanded) {
        // 宽屏：左右分栏布局
        val thickness = dividerThickness()
        Row(modifier = modifier.surfaceBackground(MaterialTheme.appColors.background)) {
            // 左侧面板：题目列表
            Box(modifier = Modifier.weight(0.42f).fillMaxSize()) {
                listPane(Modifier.fillMaxSize(), 2)
            }

            AppVerticalDivider(thickness, MaterialTheme.appColors.divider)

            // 右侧面板：题目详情或空状态提示
            Box(modifier = Modifier.weight(0.58f).fillMaxSize()) {
                // Without a selection, the right pane shows a centered hint instead of staying
                // blank.
                if (selectedQuestion != null) {
                    detailPane(Modifier.fillMaxSize(), selectedQuestion)
                } else {
                    Box(Modifier.fillMaxSize().navigationBarsPadding(), contentAlignment = Alignment.Center) {
                        Text(
                            "从左侧选择题目查看详情",
                            color = MaterialTheme.appColors.textSecondary,
                            fontSize = 14.sp,
                            fontFamily = appFontFamily
                        )
                    }
                }
            }
        }
    } else {
        // 手机端/紧凑端
        if (selectedQuestion != null) {
            // On narrow screens the detail pane replaces the list completely while a question is
            // selected.
            detailPane(modifier, selectedQuestion)
        } else {
            // 中等宽度时列表显示三列，否则两列
            listPane(modifier, if (widthSizeClass != WidthSizeClass.Medium) 2 else 3)
        }
    }

    // The sheets are composed after the layout in both branches, so they appear over whichever
    // pane is showing.
    QuestionSheets(uiState, viewModel)
}

/** The question's teaching content, word definition and error, over the bank or a question opened on its own. */
@Composable
internal fun QuestionSheets(uiState: HomeUiState, viewModel: QuestionViewModel) {
    val selectedTeachingContent = uiState.selectedTeachingContent
    // Teaching content
    if (selectedTeachingContent != null) {
        // Dismissing the sheet and tapping a word both go back through the view model; the sheet
        // goes away once the state no longer holds teaching content.
        TeachingContentSheet(
            response = selectedTeachingContent,
            onDismiss = { sendResponseEvent(viewModel) },
            onWordSelected = { word -> sendWordSelected(viewModel, word) }
        )
    }

    // Word definition sheet
    val selectedWord = uiState.selectedWord
    // This check is separate from the teaching sheet's, so a word sheet can be composed while the
    // teaching sheet is still open.
    if (selectedWord != null) {
        // isSpeaking is true only when the word being spoken is the word this sheet shows.
        WordDefinitionSheet(
            word = selectedWord,
            definition = uiState.wordDefinition,
            isLoading = uiState.isWordDefinitionLoading,
            isSpeaking = uiState.speakingWord == selectedWord,
            onSubmit = { sendSubmitText(viewModel, selectedWord) },
            onRefresh = { sendRefreshEvent(viewModel) }
        )
    }

    // Error dialog
    val error = uiState.error
    // A non-null error is shown no matter which sheets are open.
    if (error != null) {
        ErrorDialog(
            message = error,
            onDismiss = { sendCancelEvent(viewModel) }
        )
    }
}

@Composable
private fun renderSearchBar(query: String, onQueryChange: (String) -> Unit) {
    val textPrimary = MaterialTheme.appColors.textPrimary
    val textMuted = MaterialTheme.appColors.textMuted
    val accentNeon = MaterialTheme.appColors.accentNeon
    val strokeNeon = MaterialTheme.appColors.strokeNeon

    // The shadow uses the same 10dp corner shape as the surface, so it follows the rounded outline
    // of the fixed 42dp bar.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .shadow(2.dp, RoundedCornerShape(10.dp)),
        shape = RoundedCornerShape(10.dp),
        color = textPrimary,
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = strokeNeon,
            )
            // weight(1f) gives the field the width left between the search icon and the optional
            // clear icon.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                textStyle = TextStyle(
                    color = accentNeon,
                    fontSize = 15.sp,
                    fontFamily = fallbackFontFamilies,
                ),
                singleLine = true,
                cursorBrush = SolidColor(textMuted),
                decorationBox = { innerTextField ->
                    // Placeholder stays visible until the user types something
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The placeholder check uses isEmpty while the clear icon below uses
                        // isNotBlank. A query of only spaces therefore shows neither the
                        // placeholder nor the clear icon.
                        if (query.isEmpty()) {
                            Text(
                                text = "\u641c\u7d22\u9898\u76ee\u3001\u5206\u7c7b\u6216\u6807\u7b7e",
                                color = strokeNeon,
                                fontSize = 15.sp,
                            )
                        }
                        // innerTextField is drawn after the placeholder, so the typed text and
                        // cursor paint over it.
                        innerTextField()
                    }
                },
            )
            // Clearing sends an empty string through the same onQueryChange path as typing, so the
            // filter updates the same way.
            if (query.isNotBlank()) {
                Icon(
                    imageVector = s_2.a(Icons.Filled),
                    contentDescription = "\u6e05\u7a7a\u641c\u7d22",
                    modifier = Modifier.size(18.dp)
                        .clickable { onQueryChange("") },
                    tint = strokeNeon,
                )
            }
        }
    }
}

@Composable
private fun loadingStateCard(text: String) {
    // Shows a spinner and the message side by side inside an AppCard.
    AppCard {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator()
            Text(text = text, style = MaterialTheme.typography.b())
        }
    }
}

// Collapses a part name such as "Part 1" to its compact form "Part1".
fun normalizePartName(s: String?): String {
  // Null, empty and blank input all give an empty string, which callers treat as no part.
  if (s.isNullOrBlank()) return ""
  // Only space characters are removed. " part 2 " becomes "part2" and then "Part2", but a tab
  // between the words is kept.
  val compact = s.trim().replace(" ", "")
  // Unknown names keep their compacted casing, so "part 4" returns "part4".
  return when {
    compact.equals("part1", true) -> "Part1"
    compact.equals("part2", true) -> "Part2"
    compact.equals("part3", true) -> "Part3"
    else -> compact
  }
}

// Formats a part name as a display label such as "Part 1".
fun formatPartLabel(s: String?): String {
  if (s.isNullOrBlank()) return ""
  // Only the ends are trimmed, so "part  1" with two inner spaces matches no case and is returned
  // as typed.
  val v = s.trim()
  // Both the compact and the single-spaced spellings map to the label. As a result,
  // formatPartLabel(normalizePartName(x)) and formatPartLabel(x) agree for such input.
  return when {
    v.equals("part1", true) || v.equals("part 1", true) -> "Part 1"
    v.equals("part2", true) || v.equals("part 2", true) -> "Part 2"
    v.equals("part3", true) || v.equals("part 3", true) -> "Part 3"
    else -> v
  }
}

@Composable
fun QuestionCard(
  question: Question,
  onClick: () -> Unit,
  hideProgress: Boolean = false,
  showMultiActions: Boolean = true,
  showCancelAction: Boolean = false,
  onCancel: () -> Unit = {},
  onCancelAll: () -> Unit = {},
  onToggle: (Boolean) -> Unit = {}
) {
  val cardBg = MaterialTheme.appColors.cardBackground
  val textBadge = MaterialTheme.appColors.textPrimary
  val textSecondary = MaterialTheme.appColors.textSecondary
  // category2 is preferred over category for both the color and the label, so the two always
  // describe the same part.
  val categoryColor = partColorFor(question.category2 ?: question.category)
  val partLabel = formatPartLabel(question.category2 ?: question.category)
  // title_cn comes first, then title, each only when not blank, and "Untitled" is the last
  // fallback.
  val mainTitle = question.title_cn?.takeIf { it.isNotBlank() } ?: question.title.takeIf { it.isNotBlank() } ?: "Untitled"
  val subTitle = question.title_en?.takeIf { it.isNotBlank() }

  // Menu visibility belongs to this card alone. Each menu item closes the menu before running its
  // callback.
  var menuExpanded by remember { mutableStateOf(false) }
  val hapticFeedback = LocalHapticFeedback.current
  Box {
    Surface(
      modifier = Modifier
        .fillMaxWidth()
        .shadow(1.dp, RoundedCornerShape(12.dp))
        .combinedClickable(
          onLongClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            menuExpanded = true
          },
          onClick = onClick
        ),
      shape = RoundedCornerShape(12.dp),
      color = cardBg
    ) {
      Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // Row 1: part label badge + right-aligned progress
        Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // No badge is drawn when the part has no label.
          if (partLabel.isNotBlank()) {
            Surface(
              shape = RoundedCornerShape(4.dp),
              color = categoryColor.copy(alpha = 0.08f)
            ) {
              Text(
                text = partLabel,
                color = categoryColor,
                fontSize = 11.sp
              )
            }
          }
          // A completed question shows only the check badge. Partial progress needs both counts
          // above zero, so 0 of 5, or any total of 0, shows nothing. The spacer pushes the badge
          // to the right edge even when there is no part badge.
          if (!hideProgress) {
            if (question.is_completed) {
              Spacer(modifier = Modifier.weight(1f))
              CompletedCheckBadge()
            } else if (question.completed_subcount > 0 && question.total_subcount > 0) {
              Spacer(modifier = Modifier.weight(1f))
              PracticeProgressBadge(question.completed_subcount, question.total_subcount)
            }
          }
        }

        // Title, then the optional English title
        Text(
          text = mainTitle,
          color = textBadge,
          fontSize = 15.sp,
          fontWeight = FontWeight.Normal,
          fontFamily = fallbackFontFamilies,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2
        )
        // This optional second title gets one line, while the main title above gets two.
        if (!subTitle.isNullOrBlank()) {
          Text(
            text = subTitle,
            color = textSecondary,
            fontSize = 11.sp,
            fontFamily = fallbackFontFamilies,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
          )
        }
      }
    }
    // Dropdown menu: clear done marks / toggle question visibility
    DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
      // With multi-actions, the menu has an entry that calls onToggle(false), and when
      // showCancelAction is set, two cancel entries and a divider come before it. Without
      // multi-actions, it has only an entry that calls onToggle(true).
      if (showMultiActions) {
        if (showCancelAction) {
          DropdownMenuItem(text = { HomeRouteLambdas.INSTANCE.getCancelQuestionDoneMarkLabel().invoke(currentComposer, 0) }, onClick = {
            menuExpanded = false
            onCancel()
          }, leadingIcon = { HomeRouteLambdas.INSTANCE.getClearIcon().invoke(currentComposer, 0) })
          DropdownMenuItem(text = { HomeRouteLambdas.INSTANCE.getCancelAllDoneMarkButtonText().invoke(currentComposer, 0) }, onClick = {
            menuExpanded = false
            onCancelAll()
          }, leadingIcon = { HomeRouteLambdas.INSTANCE.getIconOnlyButtonIcon().invoke(currentComposer, 0) })
          HorizontalDivider()
        }
        DropdownMenuItem(text = { HomeRouteLambdas.INSTANCE.getNotShownDoneMarkLabel().invoke(currentComposer, 0) }, onClick = {
          menuExpanded = false
          onToggle(false)
        }, leadingIcon = { HomeRouteLambdas.INSTANCE.getForwardIcon().invoke(currentComposer, 0) })
      } else {
        DropdownMenuItem(text = { HomeRouteLambdas.INSTANCE.getShownDoneMarkLabel().invoke(currentComposer, 0) }, onClick = {
          menuExpanded = false
          onToggle(true)
        }, leadingIcon = { HomeRouteLambdas.INSTANCE.getBackIcon().invoke(currentComposer, 0) })
      }
    }
  }
}

/**
 * Small chip offering a custom answer, tinted with the given color.
 */
@Composable
fun CustomAnswerChip(color: Color, onClick: () -> Unit) {
    // The fill at 10% and the border at 25% of the tint make this chip lighter than the solid
    // teach chip beside it.
    Surface(
        onClick = onClick,
        shape = CircleShape,
        color = color.copy(alpha = 0.1f),
        border = BorderStroke(1.dp, color.copy(alpha = 0.25f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Edit,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = color
            )
            Text(
                text = "\u5b9a\u5236\u7b54\u6848",
                color = color,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily
            )
        }
    }
}

/**
 * Fixed color for a part name, matched case-insensitively.
 */
fun partAccentColor(part: String): Color {
    // Matching is exact apart from case: "PART1" matches, but "Part 1" with a space, or input with
    // surrounding spaces, falls through to the default color.
    if (part.equals("Part1", ignoreCase = true)) {
        return Color(0xFFC05545)
    }
    if (part.equals("Part2", ignoreCase = true)) {
        return Color(0xFF5B7FA3)
    }
    if (part.equals("Part3", ignoreCase = true)) {
        return Color(0xFF9B6A97)
    }
    return Color(0xFF787774)
}

/**
 * Theme color for a part; the name is lowercased and stripped of spaces before matching.
 */
@Composable
fun partColorFor(part: String?): Color {
    // formatPartLabel turns both spellings into "Part N"; lowercasing and removing spaces then
    // gives "partN". For example, "PART 2" becomes "Part 2" and then "part2". Null or blank input
    // gives "" and the default text color.
    val key = formatPartLabel(part).lowercase(Locale.ROOT).replace(" ", "")
    return when (key) {
        "part1" -> MaterialTheme.appColors.brandSecondary
        "part2" -> MaterialTheme.appColors.part2Accent
        "part3" -> MaterialTheme.appColors.part3Accent
        else -> MaterialTheme.appColors.textPrimary
    }
}

/**
 * Category tabs: an "all" tab followed by one tab per category.
 */
@Composable
fun HomeCategoryTabs(list: List<Category>, selected: String?, onSelect: (String?) -> Unit) {
    val activeColor = MaterialTheme.appColors.brandSecondary
    val inactiveColor = MaterialTheme.appColors.bgCard
    val textColor = MaterialTheme.appColors.textPrimary

    // User scrolling is turned off, so tabs that do not fit the width are clipped and cannot be
    // reached by swiping.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = false // Static layout
    ) {
        // 1. All
        item(key = "all") {
            // The leading tab is keyed "all". Lazy keys must be unique, so a category whose
            // displayId is also "all" would collide with it.
            HomeAllTabItem(selected, activeColor, inactiveColor, textColor, onSelect)
        }

        // 2. Categories
        items(
            list.size,
            key = { i -> list[i].displayId ?: list[i].categoryNameOrDefault }
        ) { index ->
            CategoryItem(list, selected, activeColor, inactiveColor, textColor, onSelect, index)
        }
    }
}

/**
 * Empty state card with call-to-action
 */
@Composable
fun EmptyStateCard(title: String, message: String, buttonText: String, onClick: () -> Unit) {
    AppCard {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            AppButton(buttonText, onClick)
        }
    }
}

/**
 * Error dialog showing a message
 */
@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) {
    // Tapping outside and pressing the confirm button both dismiss through the same callback;
    // there is no separate dismiss button.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { HomeRouteLambdas.INSTANCE.getGotItButton().invoke(this, currentComposer, 0) } },
        title = { HomeRouteLambdas.INSTANCE.getLoadFailedLabel().invoke(currentComposer, 0) },
        text = { Text(message) }
    )
}

fun clearFocusOnTap(modifier: Modifier, focusManager: androidx.compose.ui.focus.FocusManager): Modifier {
    // The key is Unit, so the detector keeps the focusManager it started with. Taps that reach it
    // clear focus, for example from the search field.
    return modifier.pointerInput(Unit) {
        detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}

@Composable
fun QuestionDetailBottomBar(
    enabled: Boolean,
    onClick: () -> Unit,
    showSecondary: Boolean = false,
    isSelecting: Boolean = false,
    count: Int = 0,
    onSecondaryClick: () -> Unit = {}
) {
    val primaryColor = MaterialTheme.appColors.primary
    val surfaceColor = MaterialTheme.appColors.surface
    // Outside selection mode the label is the plain start text. While selecting, three picks add
    // the count 3 in parentheses, and zero picks switch to a prompt to choose questions.
    val label = if (!isSelecting) {
        "开始练习"
    } else {
        if (count > 0) "开始练习（${count}题）" else "请选择题目"
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        color = surfaceColor
    ) {
        // navigationBarsPadding sits inside the surface, so the background reaches under the
        // navigation bar while the buttons stay above it.
        Row(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The optional 88dp secondary button holds the selection toggle and calls
            // onSecondaryClick.
            if (showSecondary) {
                Surface(
                    modifier = Modifier
                        .width(88.dp)
                        .height(52.dp)
                        .clickable(
                            onClick = onSecondaryClick
                        ),
                    shape = RoundedCornerShape(14.dp),
                    color = MaterialTheme.appColors.surfaceVariant,
                    border = BorderStroke(
                        1.dp,
                        MaterialTheme.appColors.outline
                    )
                ) {
                    ToggleTextContent(
                        selected = isSelecting,
                        color = primaryColor
                    )
                }
            }
            // When disabled, the primary button takes the disabled color and its clickable ignores
            // taps.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp)
                    .clickable(
                        enabled = enabled,
                        onClick = onClick
                    ),
                shape = RoundedCornerShape(14.dp),
                color = if (enabled) primaryColor else MaterialTheme.appColors.disabled
            ) {
                TitleContent(
                    title = label
                )
            }
        }
    }
}

@Composable
fun HomeLabelRow(
    list: List<LabelInfo>,
    title: String,
    listener: (String?) -> Unit
) {
    val textSecondary = MaterialTheme.appColors.textSecondary
    val textPrimary = MaterialTheme.appColors.textPrimary
    // The leading chip has no key, while label chips are keyed by id, so ids must be unique within
    // the list.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Leading entry ahead of the label chips
        item {
            // title receives the selected label id from HomeListScreen, empty when none is
            // selected, and is passed to the leading chip and to each label chip.
            HomeAllLabelChip(title, textPrimary, textSecondary, listener)
        }
        items(list, key = { info -> info.id }) { info ->
            HomeLabelChip(info, title, textPrimary, textSecondary, listener)
        }
    }
}

@Composable
fun QuestionDetailScreen(question: Question, list: List<SubQuestion>, isLoading: Boolean, isSelectionMode: Boolean, onBack: () -> Unit, onSubQuestionSelect: (SubQuestion) -> Unit, onSubQuestionFocus: (SubQuestion) -> Unit, onSubmit: (Question, List<SubQuestion>, Boolean) -> Unit, isPracticeHidden: Boolean, modifier: Modifier = Modifier) {
    // category2 wins over the part field. Normalizing first lets "part 2" and "Part2" reach the
    // same tag, color and layout branch.
    val partRaw = question.getCategory2() ?: question.getPart()
    val partKey = normalizePartName(partRaw)
    val partTitle = formatPartLabel(partKey)
    val partColor = partColorFor(partKey)
    // Part2 questions are drawn as one block rather than as numbered rows.
    val isPart2 = partKey.startsWith("Part2", ignoreCase = true)
    // Multi-select is offered only for non-Part2 questions with more than one sub-question. A
    // Part1 question with four sub-questions shows the toggle; one with a single sub-question does
    // not.
    val isPart1AndBeyond = !isPart2 && list.size > 1
    // Extra space left after the last row inside the scrolling column.
    val bottomBarHeight = 96.dp

    // Keyed on the question id, so opening another question starts with multi-select off and an
    // empty selection, while recomposition of the same question keeps both.
    val isMultiSelect = remember(question.getQuestionId()) { mutableStateOf(false) }
    // P1/P3 多选的已选 ID 集合
    val selectedIds = remember(question.getQuestionId()) { mutableStateOf(emptySet<String>()) }

    // Outside multi-select every sub-question is submitted; inside it, only the picked ones, in
    // list order. The bottom bar keeps this from running with an empty pick.
    val onSubmitClick: () -> Unit = {
        val selected = if (isMultiSelect.value) {
            list.filter { selectedIds.value.contains(it.getSubQuestionId()) }
        } else {
            list
        }
        onSubmit(question, selected, isMultiSelect.value)
    }

    val colors = MaterialTheme.appColors
    Column(
        modifier = modifier.fillMaxSize().background(colors.background),
    ) {
        QuestionDetailTopBar(onBack = onBack)

        Box(modifier = Modifier.weight(1f)) {
            // The spinner shows only while loading with nothing to display; a load that already
            // has sub-questions keeps them on screen.
            if (isLoading && list.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (list.isEmpty()) {
                // An empty list after loading has finished still shows the title and tag, followed
                // by a notice that there are no sub-questions.
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp).verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    QuestionDetailTitleSection(question, tag = partTitle, tagColor = partColor)
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).height(1.dp).background(colors.divider))
                    Box(modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp), contentAlignment = Alignment.Center) {
                        Text("暂无子题目", color = colors.text, fontSize = 14.sp, fontFamily = appFontFamily)
                    }
                }
            } else {
                // verticalScroll comes before the bottom padding, so the 96dp is added inside the
                // scrollable content rather than around the viewport.
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp).verticalScroll(rememberScrollState())
                        .padding(bottom = bottomBarHeight),
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    QuestionDetailTitleSection(question, tag = partTitle, tagColor = partColor)
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp).height(1.dp).background(colors.divider))
                    // The Part2 callbacks always target list.first(). This branch runs only with a
                    // non-empty list, so first() cannot throw here.
                    if (isPart2) {
                        // Part2 完整题目卡片
                        Part2BlockView(
                            parts = list, primaryColor = partColor,
                            selected = isSelectionMode,
                            onToggleOnly = { onSubQuestionSelect(list.first()) },
                            onSelectWithChoiceCard = { onSubQuestionFocus(list.first()) },
                        )
                    } else {
                        // getContentEn is preferred, with getContentCn as the fallback when it is
                        // null or blank.
                        list.forEachIndexed { index, sub ->
                            val contentEn = sub.getContentEn().orEmpty().ifBlank { sub.getContentCn().orEmpty() }
                            // The hint is getContentCn only when it is not blank and differs from
                            // the raw getContentEn value, so identical texts are not shown twice.
                            val contentCn = sub.getContentCn().takeIf { !it.isNullOrBlank() && it != sub.getContentEn() }
                            val isLast = index == list.lastIndex
                            // Rows are numbered from 1. The caller's isSelectionMode makes the
                            // teach chip read-only, and each checkbox follows selectedIds by
                            // sub-question id.
                            SubQuestionItemRow(
                                index = index + 1, text = contentEn, hint = contentCn,
                                color = partColor, hideDivider = isLast, isReadOnly = isSelectionMode,
                                onClick = { onSubQuestionSelect(sub) },
                                onAction = { onSubQuestionFocus(sub) },
                                isSelected = isMultiSelect.value,
                                isFilled = selectedIds.value.contains(sub.getSubQuestionId()),
                                onSelectionChange = {
                                    val id = sub.getSubQuestionId()
                                    selectedIds.value = if (selectedIds.value.contains(id)) {
                                        selectedIds.value - id
                                    } else {
                                        selectedIds.value + id
                                    }
                                },
                                isPracticed = sub.isPracticed && !isPracticeHidden,
                            )
                        }
                    }
                }
            }
        }

        // Submitting needs a finished, non-empty list and, in multi-select mode, at least one
        // pick. Entering multi-select with nothing picked disables the button until a row is
        // tapped.
        val showSubmit = list.isNotEmpty() && !isLoading && (!isMultiSelect.value || selectedIds.value.isNotEmpty())
        // count is the number of picked ids. The secondary toggle appears only when
        // isPart1AndBeyond holds.
        QuestionDetailBottomBar(
            enabled = showSubmit,
            onClick = onSubmitClick,
            showSecondary = isPart1AndBeyond,
            isSelecting = isMultiSelect.value,
            count = selectedIds.value.size,
            onSecondaryClick = { toggleMultiSelectMode(isMultiSelect, selectedIds) },
        )
    }
}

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
    onPartClick: (String?) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onLabelClick: (String?) -> Unit,
    onQuestionClick: (Question) -> Unit,
    onQuestionSelected: (Question) -> Unit = {},
    onClearSelection: () -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
) {
    // Visibility of the "clear selection" confirmation dialog.
    var expanded by remember { mutableStateOf(false) }
    // Confirming closes the dialog and then calls onClearSelection; dismissing, or pressing the
    // other button, only closes it.
    if (expanded) {
        AlertDialog(
            onDismissRequest = { expanded = false },
            confirmButton = {
                TextButton(onClick = {
                    expanded = false
                    onClearSelection()
                }) { HomeRouteLambdas.INSTANCE.getConfirmCancelButton().invoke(this, currentComposer, 0) }
            },
            dismissButton = {
                TextButton(onClick = { expanded = false }) { HomeRouteLambdas.INSTANCE.getThinkAgainButton().invoke(this, currentComposer, 0) }
            },
            title = { HomeRouteLambdas.INSTANCE.getCancelAllDoneMarkPrompt().invoke(currentComposer, 0) },
            text = { HomeRouteLambdas.INSTANCE.getHideGreenCheckDescription().invoke(currentComposer, 0) },
        )
    }

    // The selected category id is turned into a name by matching displayId. An id that matches no
    // category yields null, which switches the category filter off below.
    val selectedCategoryName = state.categories.firstOrNull {
        !state.selectedCategoryId.isNullOrBlank() && it.displayId == state.selectedCategoryId
    }?.name
    // Trimmed once so that leading or trailing spaces do not stop a match.
    val q = state.searchQuery.trim()
    // A question must pass all four checks. With query "tea", part "Part 1" and no category or
    // label, a question titled "Tea time" whose part is "part1" is kept, because both sides
    // normalize to "Part1" and matching ignores case.
    val displayedQuestions = state.questions.filter { item ->
        val matchSearch = q.isBlank() || (item.titleCn ?: "").contains(q, ignoreCase = true) || (item.titleEn ?: "").contains(q, ignoreCase = true)
        // A null item part falls back to fallbackPart before normalizing, and a blank selected
        // part skips this check.
        val matchPart = state.selectedPart.isNullOrBlank() || normalizePartName(item.part ?: item.fallbackPart).equals(normalizePartName(state.selectedPart), ignoreCase = true)
        val matchCategory = selectedCategoryName == null || item.categoryName == selectedCategoryName
        // The label must match the selected id exactly. A question with no labels fails whenever a
        // label is selected.
        val matchLabel = state.selectedLabelId.isNullOrBlank() || item.labels.any { it == state.selectedLabelId }
        matchSearch && matchPart && matchCategory && matchLabel
    }
    // True when any search text or filter is active.
    val hasActiveFilters = state.searchQuery.isNotBlank() || !state.selectedLabelId.isNullOrBlank() || !state.selectedCategoryId.isNullOrBlank() || !state.selectedPart.isNullOrBlank()

    val pageBackground = MaterialTheme.extendedColors.pageBackground
    val focusManager = LocalFocusManager.current
    Box(modifier.immersivePageBackground(pageBackground)) {
        Column(Modifier.fillMaxSize()) {
            // The header adds 12dp to the status-bar inset, so the search bar is not drawn under
            // the system bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = statusBarTopInset() + 12.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                renderSearchBar(query = state.searchQuery, onQueryChange = onSearchQueryChange)

                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    HomeCategoryTabs(list = state.categories, selected = state.selectedCategoryId, onSelect = onCategoryClick)

                    HomePartPills(selectedPart = state.selectedPart, onPartSelected = onPartClick)

                    // The label row is left out entirely when no labels are loaded.
                    if (state.labels.isNotEmpty()) HomeLabelRow(list = state.labels, title = state.selectedLabelId.orEmpty(), listener = onLabelClick)
                }
            }

            // The focus-clearing tap detector wraps the whole refresh area, so taps on the grid
            // that no child consumes take focus away from the search field.
            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = onRefresh,
                modifier = clearFocusOnTap(Modifier.fillMaxSize(), focusManager),
            ) {
                // GridCells.Fixed uses the column count that HomeRoute passes: 2, or 3 at medium
                // width.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = navBarBottomInset() + 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The full-width spinner shows only on a first load with no questions; once
                    // questions exist, the pull indicator alone shows the refresh.
                    if (state.isRefreshing && state.questions.isEmpty()) item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                    // The empty message waits until refreshing ends, so a first load shows only
                    // the spinner. If refreshing while loaded questions are all filtered out,
                    // neither item appears.
                    if (displayedQuestions.isEmpty() && !state.isRefreshing) item(span = { GridItemSpan(maxLineSpan) }) { with(NoQuestionsContent(hasActiveFilters, onRefresh)) { Content() } }
                    // Items are keyed by questionId, which must be unique among the filtered
                    // questions. The filter keeps the loaded order.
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
                    // A full-width item with zero height closes the grid after the last row.
                    item(span = { GridItemSpan(maxLineSpan) }) { Spacer(Modifier.height(0.dp)) }
                }
            }
        }
    }
}

/**
 * Ignores its argument and returns Unit.
 */
private fun consumeQuestion(question: Question) = Unit

/**
 * The getter casts the held value to Set<*>, so reading throws ClassCastException when the value
 * is anything else. The setter stores the given set as is.
 */
private var i2_2<Any?>.set: Set<*>
    get() = value as Set<*>
    set(set) { value = set }

/** The loading card in the compiled form its list item calls (LoadingQuestionBankTextLambda); it composes into the current composer. */
fun showLoadingState(text: String, composer: androidx.compose.runtime.Composer, changed: Int) = loadingStateCard(text)
