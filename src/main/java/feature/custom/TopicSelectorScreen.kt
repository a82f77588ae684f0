/*
 * Shows a full-screen picker in a dialog. The user narrows a question list by part and by search
 * text, expands a question to see its sub-questions, and then picks either the whole question or
 * one sub-question. TopicSelectorDialog owns the slide animation and the dismissing flag.
 * TopicSelectorScreen reads every list, filter and loading value from the view model's uiState and
 * sends user actions back as view model calls, so it keeps no list state of its own. A pick
 * becomes a TopicContext passed up through onSelect; the dialog then clears focus, slides out and
 * only afterwards reports onDismissed.
 */
package feature.custom

import androidx.compose.material3.primary
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import com.solvanix.android.core.model.TopicContext
import com.solvanix.android.core.theme.AppFontFamily
import com.solvanix.android.core.theme.appColors

/**
 * Search field whose text is fully controlled by the caller: it shows query and reports each edit
 * through onQueryChange, so typed text only sticks once the caller feeds the new value back. The
 * clear button exists only while query is non-empty, and it calls onClear rather than
 * onQueryChange. The placeholder, icon and clear content come from TopicSelectorLambdas, invoked
 * with the current composer. borderColor is used for both focused and unfocused borders, so focus
 * does not change the border.
 */
@Composable
private fun TopicSearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    borderColor: Color,
    modifier: Modifier = Modifier
) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = true,
        placeholder = { TopicSelectorLambdas.searchPlaceholder.invoke(currentComposer, 0) },
        leadingIcon = { TopicSelectorLambdas.searchIcon.invoke(currentComposer, 0) },
        trailingIcon = {
            if (query.isNotEmpty()) {
                IconButton(onClick = onClear) {
                    TopicSelectorLambdas.clearSearchLabel.invoke(currentComposer, 0)
                }
            }
        },
        shape = RoundedCornerShape(10.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            cursorColor = MaterialTheme.colorScheme.primary,
            focusedBorderColor = borderColor,
            unfocusedBorderColor = borderColor
        )
    )
}

/**
 * Wraps TopicSelectorScreen in a full-width dialog that slides in from the right and must slide
 * out before telling the caller it closed. Every close path (back press, the screen's back arrow,
 * a pick) only sets isDismissing, and the effects below react to that. While this dialog stays in
 * composition, onSelect runs at most once, because any pick after dismissing has begun is ignored.
 */
@Composable
fun TopicSelectorDialog(
    onSelect: (TopicContext) -> Unit,
    onDismissed: () -> Unit
) {
    // Slide progress from 0 (off screen to the right) to 1 (in place). It starts at 0 so the first
    // frame is hidden and the open animation has somewhere to run from.
    val slideOffset = remember { Animatable(0f) }
    // Set once when closing begins; nothing here sets it back to false.
    var isDismissing by remember { mutableStateOf(false) }
    // Keeps the latest onDismissed, so the effect below calls the current callback rather than the
    // one captured at first composition. That effect restarts only when isDismissing changes.
    val currentOnDismissed by rememberUpdatedState(onDismissed)

    // Slides the screen in on open and out before reporting the dismissal
    LaunchedEffect(isDismissing) {
        // The effect is keyed on isDismissing. On the first run it is false, so the screen
        // animates in. When it flips to true, the running open animation is cancelled along with
        // the old coroutine, and the close animation starts from wherever the slide had reached.
        if (isDismissing) {
            // Closing is shorter (240 ms) and speeds up as it leaves, against 320 ms easing to a
            // stop on the way in.
            slideOffset.animateTo(0f, tween(240, easing = FastOutLinearInEasing))
            // Runs only after animateTo returns, so the caller removes the dialog once it is
            // already off screen. If this coroutine is cancelled first, the callback is skipped.
            currentOnDismissed()
        } else {
            slideOffset.animateTo(1f, tween(320, easing = FastOutSlowInEasing))
        }
    }

    // With dismissOnClickOutside false, a back press is what reaches onDismissRequest here.
    // usePlatformDefaultWidth false lets the content span the full window width, which the slide
    // distance is based on.
    Dialog(
        onDismissRequest = { isDismissing = true },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Read inside the dialog content, so the focus it clears is the one the search field
        // belongs to.
        val focusManager = LocalFocusManager.current
        LaunchedEffect(isDismissing) {
            if (isDismissing) {
                // Clearing focus as soon as closing starts hides the keyboard before the slide-out
                // rather than after it.
                focusManager.clearFocus()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Example: at slideOffset 0 the box is shifted by its full width and sits off
                    // screen; at 0.5 on a 1080 px box it is 540 px to the right; at 1 it is in
                    // place. The value is read inside graphicsLayer, so each frame changes only
                    // drawing, not layout or composition.
                    translationX = (1f - slideOffset.value) * size.width
                }
        ) {
            TopicSelectorScreen(
                onSelect = { topic ->
                    if (!isDismissing) {
                        // The pick is passed up before closing starts. The isDismissing check
                        // drops a second tap made during the slide-out.
                        onSelect(topic)
                        isDismissing = true
                    }
                },
                onDismiss = { isDismissing = true }
            )
        }
    }
}

/**
 * Loads questions once, then shows the part selector, the search bar and one of three content
 * states chosen from uiState: loading, empty, or the question list. Every click becomes a view
 * model call except picks. A pick builds a TopicContext from the question (and sub-question, if
 * any) and hands it to onSelect. The view model comes from Hilt by default but can be passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopicSelectorScreen(
    onSelect: (TopicContext) -> Unit,
    onDismiss: () -> Unit,
    viewModel: QuestionViewModel = hiltViewModel()
) {
    // Recomposes on each new uiState; collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val colors = MaterialTheme.appColors

    // Keyed on Unit, so it runs once per entry into composition, not on every recomposition. This
    // call passes no force flag, unlike the retry button.
    LaunchedEffect(Unit) {
        viewModel.loadQuestions()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { TopicSelectorLambdas.topicTitle.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colors.background,
                    titleContentColor = colors.textPrimary
                )
            )
        },
        containerColor = colors.background
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Part selector
            PartSelector(
                selected = uiState.selectedPart,
                onSelect = { viewModel.selectPart(it) },
                part1Color = colors.part1,
                part2Color = colors.part2,
                part3Color = colors.part3,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
            )

            // Search text lives in uiState. Each keystroke goes to viewModel.search, and the clear
            // button uses the separate clearSearch call.
            TopicSearchBar(
                query = uiState.searchText,
                onQueryChange = { viewModel.search(it) },
                onClear = { viewModel.clearSearch() },
                borderColor = colors.divider,
                modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 8.dp)
            )

            // Content
            if (uiState.isLoading) {
                // Loading is checked first, so while isLoading is true this panel shows even if
                // filteredQuestions still holds earlier results.
                LoadingPanel()
            } else if (uiState.filteredQuestions.isEmpty()) {
                // Shown whenever filteredQuestions is empty after loading, whether nothing came
                // back or the part filter and search matched nothing.
                EmptyPanel(textColor = colors.textPrimary)
            } else {
                // A whole-question pick maps null titles to empty strings and sets no sub-question
                // fields. A sub-question pick prefers contentEn and falls back to contentCn only
                // when contentEn is blank; for example, contentEn "  " yields contentCn. Inside
                // the dialog, either pick also starts the close.
                QuestionList(
                    questions = uiState.filteredQuestions,
                    expandedQuestionId = uiState.expandedQuestionId,
                    expandedSubQuestions = uiState.expandedSubQuestions,
                    isLoadingSubQuestions = uiState.isLoadingSubQuestions,
                    part1Color = colors.part1,
                    part2Color = colors.part2,
                    part3Color = colors.part3,
                    onQuestionClick = { viewModel.selectQuestion(it) },
                    onQuestionSelect = { question ->
                        onSelect(
                            TopicContext(
                                questionId = question.questionId,
                                titleEn = question.titleEn ?: "",
                                titleCn = question.titleCn ?: "",
                                category2 = question.category2
                            )
                        )
                    },
                    onSubQuestionSelect = { question, sub ->
                        val topicContext = TopicContext(
                            questionId = question.questionId,
                            titleEn = question.titleEn ?: "",
                            titleCn = question.titleCn ?: "",
                            category2 = question.category2,
                            subQuestionId = sub.subQuestionId,
                            subQuestionNo = sub.subQuestionNo,
                            subQuestionText = sub.contentEn.takeIf { it.isNotBlank() } ?: sub.contentCn
                        )
                        onSelect(topicContext)
                    }
                )
            }
        }
    }

    // Error overlay
    uiState.errorMessage?.let { error ->
        BasicAlertDialog(onDismissRequest = { viewModel.clearError() }) {
            // Shown whenever errorMessage is non-null, on top of whatever content state is below
            // it. Back or tapping outside calls clearError.
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.appColors.surface
            ) {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Fixed heading, with the view model's own message on the next line.
                    Text("题库加载失败", fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
                    Text(error, fontSize = 14.sp, fontFamily = AppFontFamily)
                    // Passes force = true, unlike the first load. This button does not call
                    // clearError itself, so the alert stays until the view model clears
                    // errorMessage.
                    TextButton(onClick = { viewModel.loadQuestions(force = true) }) {
                        Text("重试", fontFamily = AppFontFamily)
                    }
                }
            }
        }
    }
}

/**
 * Empty state, placed 120 dp below the top instead of centred vertically.
 */
@Composable
private fun EmptyPanel(textColor: Color) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 120.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = Color(0xFFB0ACA4)
            )
            Text(
                "未找到题目",
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 15.sp,
                fontFamily = AppFontFamily
            )
        }
    }
}

/**
 * Same layout as the empty panel, but 80 dp down and with a spinner.
 */
@Composable
private fun LoadingPanel() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 80.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(modifier = Modifier.size(28.dp), strokeWidth = 2.5.dp)
            Text(
                "加载中...",
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 13.sp,
                fontFamily = AppFontFamily
            )
        }
    }
}

/**
 * Segmented control with one equal-width tab per PartFilter constant, in declaration order. The
 * selected tab gets a 12% tint of its part colour and semibold text. Selection lives in the
 * caller: a tap only reports the part, and the highlight moves once selected changes.
 */
@Composable
private fun PartSelector(
    selected: PartFilter,
    onSelect: (PartFilter) -> Unit,
    part1Color: Color,
    part2Color: Color,
    part3Color: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.appColors.divider.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // values() yields every constant, so a new PartFilter constant adds a tab. The when below
        // is used as an expression with no else, so it must then list that constant too.
        PartFilter.values().forEach { part ->
            val partColor = when (part) {
                // ALL has no colour of its own and borrows part 1's.
                PartFilter.PART1, PartFilter.ALL -> part1Color
                PartFilter.PART2 -> part2Color
                PartFilter.PART3 -> part3Color
            }
            val isSelected = part == selected

            // weight(1f) splits the row evenly. With the four constants the when lists, each tab
            // takes a quarter of the width inside the 4 dp padding.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        if (isSelected) partColor.copy(alpha = 0.12f) else Color.Transparent,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { onSelect(part) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = part.label,
                    fontSize = 14.sp,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    color = if (isSelected) partColor else MaterialTheme.appColors.textTertiary
                )
            }
        }
    }
}

/**
 * Lazy list of question rows. Only the row whose id equals expandedQuestionId receives
 * expandedSubQuestions; every other row gets an empty list, so at most one row shows
 * sub-questions. isLoadingSubQuestions is passed to every row, but only an expanded row displays
 * it.
 */
@Composable
private fun QuestionList(
    questions: List<Question>,
    expandedQuestionId: String?,
    expandedSubQuestions: List<SubQuestion>,
    isLoadingSubQuestions: Boolean,
    part1Color: Color,
    part2Color: Color,
    part3Color: Color,
    onQuestionClick: (Question) -> Unit,
    onQuestionSelect: (Question) -> Unit,
    onSubQuestionSelect: (Question, SubQuestion) -> Unit
) {
    // The connection is remembered per focus manager, so the same object stays attached across
    // recompositions.
    val focusManager = LocalFocusManager.current
    // Hides the keyboard as soon as the user drags the list
    val nestedScrollConnection = remember(focusManager) {
        object : NestedScrollConnection {
            /**
             * Observes scrolling without taking any of it: returning Offset.Zero leaves the full
             * delta to the list.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only user drags with vertical movement clear focus. Flings, programmatic scrolls
                // and purely horizontal moves leave the keyboard as it is.
                if (source == NestedScrollSource.UserInput && available.y != 0f) {
                    focusManager.clearFocus()
                }
                return Offset.Zero
            }
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().nestedScroll(nestedScrollConnection),
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // Keys by questionId so rows keep their identity when filtering changes the list.
        // LazyColumn requires these keys to be unique and fails on duplicates.
        items(questions, key = { it.questionId }) { question ->
            val isExpanded = question.questionId == expandedQuestionId
            // Checks substrings of category2 in order. A value containing "2" gets the part 2
            // colour even if it also contains "3" (for example "23"). A value with only "3" gets
            // part 3, and null or neither digit falls to part 1.
            val accentColor = when {
                question.category2?.contains("2") == true -> part2Color
                question.category2?.contains("3") == true -> part3Color
                else -> part1Color
            }
            TopicQuestionRow(
                question = question,
                expanded = isExpanded,
                subQuestions = if (isExpanded) expandedSubQuestions else emptyList(),
                isLoadingSubQuestions = isLoadingSubQuestions,
                accentColor = accentColor,
                onClick = { onQuestionClick(question) },
                onSelect = { onQuestionSelect(question) },
                onSubSelect = { sub -> onSubQuestionSelect(question, sub) }
            )
        }
    }
}

/**
 * One question entry: a header row that reports onClick, plus, when expanded, one of three bodies.
 * These are a spinner while sub-questions load, a single select row when there are none, or a list
 * of sub-question rows that each report their own pick. Choosing the whole question is therefore
 * offered only when it has no sub-questions.
 */
@Composable
private fun TopicQuestionRow(
    question: Question,
    expanded: Boolean,
    subQuestions: List<SubQuestion>,
    isLoadingSubQuestions: Boolean,
    accentColor: Color,
    onClick: () -> Unit,
    onSelect: () -> Unit,
    onSubSelect: (SubQuestion) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Tapping the header only calls onClick (selectQuestion in the screen); it never picks.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (expanded) accentColor.copy(alpha = 0.04f) else Color.Transparent)
                .clickable(onClick = onClick)
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge shows the raw category2 text and is left out when category2 is null.
            question.category2?.let {
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = accentColor.copy(alpha = 0.12f)
                ) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
                        color = accentColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily
                    )
                }
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                // A null titleEn shows as empty text. Long titles are cut to two lines with an
                // ellipsis.
                Text(
                    text = question.titleEn ?: "",
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 15.sp,
                    fontFamily = AppFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // A blank Chinese title is treated like null, so whitespace-only text adds no
                // second line.
                val titleCn = question.titleCn?.takeIf { it.isNotBlank() }
                if (titleCn != null) {
                    Text(
                        text = titleCn,
                        color = Color(0xFF8A8A8A),
                        fontSize = 13.sp,
                        fontFamily = AppFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // The arrow follows expanded only and does not change while sub-questions load.
            Icon(
                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color(0xFFC0BDB6)
            )
        }

        if (expanded) {
            // Checked first, so an expanded row shows the spinner even if subQuestions still holds
            // an earlier list.
            if (isLoadingSubQuestions) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                }
            } else if (subQuestions.isEmpty()) {
                // Whole-question pick. In the screen, onSelect builds a TopicContext with no
                // sub-question fields.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(accentColor.copy(alpha = 0.06f))
                        .clickable(onClick = onSelect)
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("选择此题目", color = accentColor, fontSize = 14.sp, fontFamily = AppFontFamily)
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        Icons.Default.ArrowForward,
                        contentDescription = "选用此题目",
                        modifier = Modifier.size(18.dp),
                        tint = accentColor
                    )
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.appColors.surfaceVariant)
                ) {
                    // index is used only to draw dividers between rows, never after the last one.
                    subQuestions.forEachIndexed { index, subQuestion ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onSubSelect(subQuestion) }
                                .padding(horizontal = 20.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Text(
                                "${subQuestion.subQuestionNo}.",
                                modifier = Modifier.width(24.dp),
                                color = MaterialTheme.appColors.textSecondary,
                                fontSize = 13.sp,
                                fontFamily = AppFontFamily
                            )
                            // English text unless it is blank, then the Chinese text, then empty
                            // text when contentCn is null. This is the same English-first order
                            // the screen uses when building the picked sub-question text.
                            Text(
                                text = subQuestion.contentEn.ifBlank { subQuestion.contentCn ?: "" },
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.appColors.textPrimary,
                                fontSize = 14.sp,
                                fontFamily = AppFontFamily,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3
                            )
                            Icon(
                                Icons.Default.ArrowForward,
                                contentDescription = "就此子题提问",
                                modifier = Modifier.size(16.dp),
                                tint = accentColor
                            )
                        }
                        // With three sub-questions, dividers follow indexes 0 and 1 only. Each
                        // starts 52 dp in, which is the 20 dp padding plus the 24 dp number column
                        // plus the 8 dp gap, so it lines up under the text.
                        if (index < subQuestions.size - 1) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 52.dp)
                                    .height(0.5.dp)
                                    .background(MaterialTheme.appColors.divider)
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The question row under the name the question list item calls it. */
@Composable
fun topicQuestionRow(
    question: Question,
    expanded: Boolean,
    subQuestions: List<SubQuestion>,
    isLoadingSubQuestions: Boolean,
    accentColor: Color,
    onClick: () -> Unit,
    onSelect: () -> Unit,
    onSubSelect: (SubQuestion) -> Unit,
) = TopicQuestionRow(question, expanded, subQuestions, isLoadingSubQuestions, accentColor, onClick, onSelect, onSubSelect)
