/*
 * Shows the recording controls for one mock-exam sub-question and reports back once that
 * sub-question is scored. It keeps a PracticeViewModel of its own, points it at target and drives
 * it only through PracticeAction intents. A single when picks one control from the state: scoring
 * progress, resend, submit while recording, or start. An auto-submit event from AutoSubmitNotifier
 * submits only if a recording is in progress.
 */
package app.speaking2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.graphics.White
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.designsystem.fallbackFontFamilies
import app.melvovo.AutoSubmitNotifier

/**
 * Answers one sub-question of a mock exam through the speaking practice: record, submit, and once
 * the answer is scored, [onAction] moves the exam on. When the part's time runs out, the answer
 * being recorded is submitted.
 */
@Composable
fun SpeakingExamControlsScreen(
    target: PracticeTarget,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    accentColor: Color = Color.Unspecified,
) {
    // Its own instance, apart from the practice screen's.
    val viewModel: PracticeViewModel = viewModel(key = "mock_exam")
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // Runs again whenever target changes, so the view model always works on the sub-question on
    // screen.
    LaunchedEffect(target) { viewModel.handleIntent(PracticeAction.SetTarget(target)) }
    LaunchedEffect(Unit) {
        // Collected for as long as the screen stays composed; each event reads the view model's
        // current state, so an event that arrives while idle or scoring does nothing.
        AutoSubmitNotifier.events.collect {
            if (viewModel.state.value.isRecording) viewModel.handleIntent(PracticeAction.SubmitRecording)
        }
    }
    // Matching target keeps an old score from counting: after target moves from A to B, the state
    // still holds A's score until SetTarget(B) is handled, so scored stays false.
    val scored = state.target == target && state.scoreResult != null
    // Keyed on the boolean, so onAction runs once per change to true, including at first
    // composition if the score is already there.
    LaunchedEffect(scored) { if (scored) onAction() }

    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        state.quotaBlockMessage?.let { message ->
            Text(message, fontSize = 13.sp, fontFamily = fallbackFontFamilies)
            TextButton(onClick = { viewModel.handleIntent(PracticeAction.DismissQuotaBlock) }) { Text("知道了") }
        }
        state.message?.let { Text(it, fontSize = 13.sp, fontFamily = fallbackFontFamilies) }
        when {
            // Progress is checked before a failed submit and before recording, so only one control
            // shows at a time.
            state.isSubmitting || state.isWaitingForScore -> Text("正在评分…", fontSize = 14.sp, fontFamily = fallbackFontFamilies)
            state.failedSubmit != null -> Button(
                onClick = { viewModel.handleIntent(PracticeAction.ResendFailedRecording) },
                colors = ButtonDefaults.buttonColors(containerColor = accentColor),
            ) { Text("重新提交", color = Color.White) }
            state.isRecording -> {
                Text("录音中 ${state.durationSeconds} 秒", fontSize = 13.sp, fontFamily = fallbackFontFamilies)
                Button(
                    onClick = { viewModel.handleIntent(PracticeAction.SubmitRecording) },
                    colors = ButtonDefaults.buttonColors(containerColor = accentColor),
                ) { Text("提交回答", color = Color.White) }
            }
            else -> Button(
                onClick = { viewModel.handleIntent(PracticeAction.StartRecording(RecordingStorage.INSTANCE.getRecordingsDir(context))) },
                colors = ButtonDefaults.buttonColors(containerColor = accentColor),
            ) { Text("开始回答", color = Color.White) }
        }
    }
}
