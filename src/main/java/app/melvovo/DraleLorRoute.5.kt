package app.melvovo

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.designsystem.AppAlertDialog
import app.designsystem.appColors
import app.designsystem.fallbackFontFamilies
import app.designsystem.immersiveBackground

// Mock exam route: lays out the exam screen, picks the panel for the current state,
// runs its effects and shows the route's dialogs.
@Composable
fun DraleLorRoute(
    innerModifier: Modifier = Modifier,
    onResumePrompt: (Boolean) -> Unit = ::ignoreBoolean,
    onSheetStateChange: (Boolean) -> Unit = ::noOpToggle,
    onPrivilegeAction: (() -> Unit)? = null,
    viewModel: DraleLorViewModel = viewModel()
) {
    val uiState = readExamState(viewModel.uiState.collectAsState())
    val targetQuestion = viewModel.buildQuestionModel()
    val isShowingSettings = remember { mutableStateOf(false) }
    val isShowingCustomPaper = remember { mutableStateOf(false) }

    // True only while a paper is loaded, no completed exam exists and the custom-paper screen is
    // closed; a change is reported through onResumePrompt.
    val isShowingExamRunning = uiState.paper != null && uiState.completedExam == null && !readFlagAlt(isShowingCustomPaper)
    LaunchedEffect(isShowingExamRunning) { onResumePrompt(isShowingExamRunning) }
    LaunchedEffect(readFlagAlt(isShowingCustomPaper)) { onSheetStateChange(isSheetExpanded(isShowingCustomPaper)) }
    DisposableEffect(Unit) { disposeEffectOf(onResumePrompt, onSheetStateChange, this) }

    Box(
        modifier = innerModifier.immersiveBackground(MaterialTheme.appColors.background)
    ) {
        // Branch order matters: a completed exam shows the result screen even if a paper is still
        // set.
        when {
            uiState.completedExam != null -> {
                val completedExam = uiState.completedExam!!
                DraleLorResultScreen(
                    exam = completedExam,
                    records = uiState.recentRecords,
                    isLoading = uiState.isLoading,
                    onBack = { navigateBackAction(viewModel) },
                    onExam = { navigateToExamAction(viewModel) }
                )
            }

            // The entry screen needs both no paper and a closed custom screen; its onStart opens
            // the custom screen, which moves rendering to the else branch.
            uiState.paper == null && !readFlagAlt(isShowingCustomPaper) -> {
                draleLorEntryScreen(
                    isLoading = uiState.isLoading,
                    records = uiState.recentRecords,
                    onHome = { navigateHomeAction(viewModel) },
                    onStart = { setStateTrue(isShowingCustomPaper) },
                    onResults = { navigateToResultsAction(viewModel) }
                )
            }

            else -> {
                // The custom-paper screen takes precedence over the running exam, even when a
                // paper is already loaded.
                if (readFlagAlt(isShowingCustomPaper)) {
                    DraleLorCustomScreen(
                        questions = uiState.allQuestions,
                        onStart = { c, s, m -> hideAndNavigate(viewModel, isShowingCustomPaper, c, s, m) },
                        onBack = { setStateFalse(isShowingCustomPaper) },
                    )
                } else {
                    DraleLorRunningScreen(
                        uiState,
                        targetQuestion,
                        { revealState(isShowingSettings) },
                        { navigateToReviewAction(viewModel) },
                        { navigateToSettingsAction(viewModel) },
                        { runningSecondaryAction(viewModel) },
                        { runningTertiaryAction(viewModel) }
                    )
                }
            }
        }
        // Drawn last inside the Box so the overlay sits on top of whichever panel is showing.
        if (uiState.isLoading) loadingOverlay()
    }

    if (readFlag(isShowingSettings)) {
        AlertDialog(
            onDismissRequest = { hideSheet(isShowingSettings) },
            confirmButton = {
                TextButton(onClick = {
                    updateSheetState(isShowingSettings, false)
                    viewModel.handleIntent(ExamAction.ResetExam)
                }) {
                    Text("退出")
                }
            },
            dismissButton = {
                TextButton(onClick = { updateSheetState(isShowingSettings, false) }) {
                    Text("取消")
                }
            },
            title = { Text("退出模考") },
            text = { Text("确定要退出本次模考吗？") }
        )
    }
    // Dismissing by back press or an outside tap does nothing here, so this dialog closes only
    // when continue or discard sends its action.
    uiState.pendingResume?.let { pendingResume ->
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = {
                    viewModel.handleIntent(ExamAction.ApplyPendingResume)
                }) {
                    Text("继续")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    viewModel.handleIntent(ExamAction.DiscardPendingResume)
                }) {
                    Text("放弃")
                }
            },
            title = { Text("继续模考") },
            text = {
                Text(
                    text = "上次模考停在 Part ${pendingResume.partIndex + 1} · 第 ${pendingResume.subIndexInPart + 1}/${pendingResume.partTotal} 题，是否继续？",
                    fontSize = 14.sp,
                    fontFamily = fallbackFontFamilies()
                )
            }
        )
    }
    // Confirming and dismissing both send ClearMessage, so the dialog stays until the message is
    // cleared in state.
    uiState.message?.let { msg ->
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(ExamAction.ClearMessage) },
            confirmButton = { TextButton(onClick = { viewModel.handleIntent(ExamAction.ClearMessage) }) { Text("知道了") } },
            title = { Text("提示") },
            text = { Text(msg, fontFamily = fallbackFontFamilies()) }
        )
    }
    uiState.privilegeMessage?.let { msg ->
        AppAlertDialog(
            msg,
            { dismissPrivilegeMessage(viewModel) },
            onPrivilegeAction?.let { action -> { openPrivilege(viewModel, action) } }
        )
    }

    // Stays up until ClearExamCompleted resets examJustCompleted, sent both on confirm and on
    // dismiss.
    if (uiState.examJustCompleted) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(ExamAction.ClearExamCompleted) },
            confirmButton = { TextButton(onClick = { viewModel.handleIntent(ExamAction.ClearExamCompleted) }) { Text("好的") } },
            title = { Text("模考完成") },
            text = { Text("本次模考已完成。") }
        )
    }
}

val ContentSpacing = 14.dp
val MaxContentWidth = 640.dp
val SlateColor = Color(0xFF567089)
