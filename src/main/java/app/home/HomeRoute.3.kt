package app.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import designsystem.AppVerticalDivider
import app.designsystem.WidthSizeClass
import designsystem.WordDefinitionSheet
import designsystem.appColors
import designsystem.appFontFamily
import designsystem.dividerThickness
import designsystem.surfaceBackground

@Composable
fun HomeRoute(
    modifier: Modifier = Modifier,
    viewModel: QuestionViewModel = hiltViewModel(),
    widthSizeClass: WidthSizeClass = WidthSizeClass.Compact,
    onListAction: (blocks: List<String>, title: String, show: Boolean) -> Unit = ::noOpListHandler,
    onSubQuestionAction: (question: Question, subQuestion: SubQuestion) -> Unit = ::noOpQuestionHandler,
    onExpandedChange: (isExpanded: Boolean) -> Unit = ::noOpBooleanHandler,
    onClearSelection: () -> Unit = ::noOpAction
) {
    val uiState by viewModel.uiState.collectAsState()

    val selectedQuestion = uiState.selectedQuestion
    val selectedTeachingContent = uiState.selectedTeachingContent

    // Keyed on Unit, so the refresh runs once when HomeRoute enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleIntent(HomeIntent.RefreshIntent)
    }

    // 向外部汇报是否处于详情状态；宽屏分栏时始终为 false
    val isShowingDetail = selectedQuestion != null || selectedTeachingContent != null
    LaunchedEffect(isShowingDetail, widthSizeClass) {
        // In the expanded layout the list and detail panes are both visible, so the parent is told
        // false even while a question or teaching content is selected.
        onExpandedChange(if (widthSizeClass == WidthSizeClass.Expanded) false else isShowingDetail)
    }

    DisposableEffect(Unit) {
        disposableObserver(onExpandedChange, this)
    }

    // 记录是否已有题目被选中，选中被清空时通知外部
    var isQuestionExpanded by remember { mutableStateOf(false) }

    // The flag is remembered so that a null selection on first composition does not call
    // onClearSelection; the callback fires only on a change from selected to cleared.
    LaunchedEffect(selectedQuestion) {
        if (selectedQuestion != null) {
            isQuestionExpanded = true
        } else if (isQuestionExpanded) {
            isQuestionExpanded = false
            onClearSelection()
        }
    }

    // Back is taken here only while a question or teaching content is shown; otherwise it passes
    // to the enclosing handler.
    BackHandler(enabled = isShowingDetail) {
        dispatchContentEvent(selectedTeachingContent, viewModel, selectedQuestion)
    }

    LaunchedEffect(Unit) {
        // The collector lives as long as HomeRoute stays in composition and is cancelled when it
        // leaves.
        HomeRefreshBus.events.collect {
            viewModel.handleIntent(HomeIntent.RefreshIntent)
        }
    }

    LaunchedEffect(Unit) {
        QuestionSyncBus.events.collect {
            // uiState is a delegated State, so this reads the selection current at each event, not
            // the one seen when the collector started; sync events refresh the list only while no
            // question is open.
            if (uiState.selectedQuestion == null) {
                viewModel.handleIntent(HomeIntent.RefreshIntent)
            }
        }
    }

    // The list state is held above the layout branches, so the compact list keeps its scroll
    // position after the detail pane replaces it and is closed again.
    val listState = rememberLazyListState()

    val listPane: @Composable (Modifier, Int) -> Unit = { listModifier, columns ->
        renderHomeContent(
            uiState,
            listModifier,
            columns,
            listState,
            { viewModel.handleIntent(HomeIntent.RefreshIntent) },
            { viewModel.handleIntent(HomeIntent.SelectCategory(it)) },
            { viewModel.handleIntent(HomeIntent.SelectLevel(it)) },
            { query -> viewModel.handleIntent(HomeIntent.Search(query)) },
            { viewModel.handleIntent(HomeIntent.AskQuestion(it)) },
            { question -> viewModel.handleIntent(HomeIntent.SelectQuestion(question)) },
            { question -> viewModel.handleIntent(HomeIntent.ExplainQuestion(question)) },
            { viewModel.handleIntent(HomeIntent.LoadMore) },
            { enabled -> viewModel.handleIntent(HomeIntent.ToggleFilter(enabled)) }
        )
    }

    val detailPane: @Composable (Modifier, Question) -> Unit = { detailModifier, question ->
        QuestionCard(
            question,
            uiState.subQuestions,
            uiState.isSubQuestionsLoading,
            uiState.hasMoreSubQuestions,
            { viewModel.handleIntent(HomeIntent.LoadMoreSubQuestions) },
            { subQuestionId -> viewModel.handleIntent(HomeIntent.SelectSubQuestion(subQuestionId)) },
            { sub -> onSubQuestionAction(question, sub) },
            onListAction,
            uiState.detailStateFor(question),
            detailModifier
        )
    }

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
            detailPane(modifier, selectedQuestion)
        } else {
            // 中等宽度时列表显示三列，否则两列
            listPane(modifier, if (widthSizeClass != WidthSizeClass.Medium) 2 else 3)
        }
    }

    // Teaching content
    if (selectedTeachingContent != null) {
        TeachingContentSheet(
            response = selectedTeachingContent,
            onDismiss = { sendResponseEvent(viewModel) },
            onWordSelected = { word -> sendWordSelected(viewModel, word) }
        )
    }

    // Word definition sheet
    val selectedWord = uiState.selectedWord
    if (selectedWord != null) {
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
    if (error != null) {
        ErrorDialog(
            message = error,
            onDismiss = { sendCancelEvent(viewModel) }
        )
    }
}
