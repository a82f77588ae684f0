/*
 * Shows the pronunciation report for one practice-detail id and, inside it, the follow-read
 * practice, all drawn from the ViewModel's uiState. The screen asks the ViewModel to load the
 * report whenever the id or ViewModel changes, and resets the ViewModel when it leaves
 * composition. Most taps go through one PracticeActions object that is built once per ViewModel;
 * its callbacks reach the newest onClose and onUpgrade through updated-state holders. The body
 * shows one of these: loading text, an error with a retry, the unavailable message, nothing, the
 * follow-read panel or the word list. A toast line and the membership dialog sit on top of
 * whichever is shown.
 */
package pronunciation

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.fallbackFontFamilies
import com.solvanix.android.core.model.PronunciationWord
import java.util.Locale

/**
 * Locale.ROOT keeps the digits the same whatever the device locale. Java's formatter rounds half
 * up, so 86.5 gives "87" and 86.4 gives "86".
 */
private fun formatScore(value: Double): String = "%.0f".format(Locale.ROOT, value)

/**
 * 发音报告页：一次作答的逐词发音分，点词回放、听标准发音；从问题词进入跟读纠音（会员功能）。
 *
 * [onUpgrade], when given, is offered beside the membership prompt.
 */
@Composable
fun PronunciationScreen(
    practiceDetailId: Long,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onUpgrade: (() -> Unit)? = null,
    viewModel: PronunciationViewModel = hiltViewModel(),
) {
    // Captured by the record action for its permission check at tap time.
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    // The actions are remembered per ViewModel only, so they read onClose and onUpgrade through
    // these holders. Without them, they would keep calling the lambdas from the first composition.
    val currentOnClose by rememberUpdatedState(onClose)
    val currentOnUpgrade by rememberUpdatedState(onUpgrade)

    // The retry button calls the same load, so one path fills the report.
    LaunchedEffect(viewModel, practiceDetailId) { viewModel.loadWordDetail(practiceDetailId) }
    // Leaving the report ends its recording and playback and drops it.
    DisposableEffect(viewModel) { onDispose { viewModel.reset() } }

    // A grant makes the same toggleRecording call as the record action does when permission is
    // already held. A denial only sets a status message asking for the microphone.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.toggleRecording() else viewModel.setStatusMessage("请允许使用麦克风后再跟读")
    }
    // This is rebuilt only when the ViewModel changes. Anything it captures directly, such as
    // context and permissionLauncher, comes from the composition that built it.
    val actions = remember(viewModel) {
        PracticeActions(
            we.Function0 { currentOnClose() },
            we.Function0 { viewModel.cancelCurrentAttempt() },
            we.l_2<PronunciationWord, Unit> { viewModel.retryWord(it) },
            we.l_2<String, Unit> { viewModel.speakWord(it) },
            we.l_2<String, Unit> {
                // The error is cleared before the upgrade callback runs. If onUpgrade is null,
                // clearing is all that happens.
                viewModel.clearError()
                currentOnUpgrade?.invoke()
            },
            we.Function0 { viewModel.handleMembershipRequired() },
            we.Function0 { viewModel.clearError() },
            we.Function0 { viewModel.playRecordedAnswer() },
            we.Function0 {
                // Permission is checked at every tap. When it is held, recording toggles at once;
                // otherwise the request runs, and the launcher callback above finishes the toggle.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.toggleRecording()
                } else {
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            },
            we.Function0 { viewModel.toggleRecording() },
            we.Function0 { viewModel.stopRecording() },
            we.Function0 { viewModel.nextWord() },
            we.Function0 { viewModel.resetScores() },
            we.l_2<Int, Unit> { viewModel.selectWord(it) },
        )
    }

    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            // The back icon's content comes from a shared singleton lambda, drawn with the current
            // composer.
            IconButton(onClick = { actions.close.invoke() }) { ComposableSingletons.backButtonLambda.o(currentComposer, 0) }
            Text("发音详情", fontSize = 17.sp, fontFamily = fallbackFontFamilies)
        }
        val report = state.report
        val followRead = state.followRead
        // Order matters: loading wins over an error, and an error wins over an unavailable
        // message. Errors and unavailable messages are looked up by this practiceDetailId only, so
        // entries kept for other ids never show. With no report nothing shows below the header,
        // and an open follow-read replaces the word list.
        when {
            state.loadingId != null -> Text("加载中…", Modifier.padding(16.dp))
            state.errors[practiceDetailId] != null -> Column(Modifier.padding(16.dp)) {
                // The branch condition has already found this key, so getValue does not throw.
                Text(state.errors.getValue(practiceDetailId))
                TextButton(onClick = { viewModel.loadWordDetail(practiceDetailId) }) { Text("重试") }
            }
            // Unavailable means the server answered without a report, as opposed to a failed
            // request.
            state.unavailable[practiceDetailId] != null -> Text(state.unavailable.getValue(practiceDetailId), Modifier.padding(16.dp))
            report == null -> Unit
            followRead != null -> FollowReadPanel(followRead, state.standardWord, actions)
            else -> LazyColumn(Modifier.fillMaxSize()) {
                item {
                    Column(Modifier.padding(16.dp)) {
                        Text("发音 ${report.bandCapped}", fontSize = 20.sp, fontFamily = fallbackFontFamilies)
                        Text("准确度 ${formatScore(report.accuracy)}  流利度 ${formatScore(report.fluency)}", fontSize = 14.sp)
                        if (report.summary.isNotBlank()) Text(report.summary, fontSize = 14.sp)
                        Text("${PronunciationSummary.INSTANCE.describeReport(report)} · 读准 ${report.clearCount} 词", fontSize = 13.sp)
                        // This is the only way into follow-read from the report.
                        Button(onClick = { actions.openFollowRead.invoke() }) { Text("跟读纠音") }
                    }
                }
                // Each word row is tappable as a whole and passes the word itself to tapWord.
                items(report.words) { word ->
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable { actions.tapWord.invoke(word) }) {
                        Text(
                            text = word.text,
                            modifier = Modifier.weight(1f),
                            fontSize = 16.sp,
                            fontFamily = fallbackFontFamilies,
                        )
                        // The score turns into 播放中 while playingWordIndex equals this word's id.
                        Text(if (state.playingWordIndex == word.id) "播放中" else formatScore(word.accuracy), fontSize = 14.sp)
                        TextButton(onClick = { actions.playStandard.invoke(word.text) }) {
                            // Standard playback is matched by text, so every row with the same
                            // word text shows 播放中 together.
                            Text(if (state.standardWord == word.text) "播放中" else "标准发音")
                        }
                    }
                }
            }
        }
        // The toast sits under whichever branch is shown, loading included.
        state.toast?.let { Text(it, Modifier.padding(16.dp), fontSize = 14.sp) }
    }

    // The dialog is drawn outside the Column whenever vipMessage is set. With onUpgrade, the
    // confirm button upgrades and 知道了 becomes the dismiss button. Without it, 知道了 is the only
    // button.
    state.vipMessage?.let { message ->
        AlertDialog(
            onDismissRequest = { actions.dismissVip.invoke() },
            confirmButton = {
                if (onUpgrade != null) {
                    TextButton(onClick = { actions.askUpgrade.invoke(message) }) { Text("升级会员") }
                } else {
                    TextButton(onClick = { actions.dismissVip.invoke() }) { Text("知道了") }
                }
            },
            dismissButton = if (onUpgrade != null) {
                { TextButton(onClick = { actions.dismissVip.invoke() }) { Text("知道了") } }
            } else {
                // A null dismissButton leaves the dialog with a single button.
                null
            },
            title = { Text("提示") },
            text = { Text(message) },
        )
    }
}

/** Follow-read: one problem word at a time, recorded and scored, then a summary of the best scores. */
@Composable
private fun FollowReadPanel(followRead: FollowReadUiState, standardWord: String?, actions: PracticeActions) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            // The position is one-based: index 0 of 3 items reads "1/3".
            Text("跟读纠音 ${followRead.index + 1}/${followRead.items.size}", Modifier.weight(1f), fontSize = 16.sp)
            IconButton(onClick = { actions.closeFollowRead.invoke() }) { ComposableSingletons.closeButtonLambda.o(currentComposer, 0) }
        }
        Row {
            // Best scores are keyed by the item's wordIndex, while a tap jumps by list position. A
            // chip reads "2·85" once item 2 has a best score of 85, and "2" before that.
            followRead.items.forEachIndexed { index, item ->
                val best = followRead.best[item.wordIndex]
                TextButton(onClick = { actions.goTo.invoke(index) }) {
                    Text(if (best != null) "${index + 1}·${formatScore(best)}" else "${index + 1}")
                }
            }
        }
        val item = followRead.currentItem
        // The summary replaces the current word. Items never read show 未跟读 in place of a score.
        if (followRead.phase == FollowReadStep.SUMMARY) {
            Text("本轮跟读完成", fontSize = 18.sp)
            followRead.items.forEach { Text("${it.word}  ${followRead.best[it.wordIndex]?.let(::formatScore) ?: "未跟读"}") }
            Button(onClick = { actions.restart.invoke() }) { Text("再练一遍") }
        } else if (item != null) {
            Text(item.word, fontSize = 24.sp, fontFamily = fallbackFontFamilies)
            Text("原读音得分 ${formatScore(item.originalAccuracy)}", fontSize = 13.sp)
            if (item.tip.isNotBlank()) Text(item.tip, fontSize = 14.sp)
            TextButton(onClick = { actions.playStandard.invoke(item.word) }) { Text(if (standardWord == item.word) "播放中" else "标准发音") }
            // Phases without a case of their own, READY among them, get the start button.
            when (followRead.phase) {
                FollowReadStep.RECORDING -> Row {
                    OutlinedButton(onClick = { actions.cancelRecording.invoke() }) { Text("取消") }
                    Button(onClick = { actions.toggleRecording.invoke() }) { Text("结束录音") }
                }
                FollowReadStep.EVALUATING -> Text("评测中…")
                FollowReadStep.RESULT -> {
                    // Without a result of its own, RESULT shows only the buttons below.
                    followRead.myResult?.let { result ->
                        Text("本次得分 ${formatScore(result.accuracy)} · ${PronunciationSummary.INSTANCE.describeFollowRead(result, "继续练习")}", fontSize = 18.sp)
                        if (result.tip.isNotBlank()) Text(result.tip, fontSize = 14.sp)
                    }
                    Row {
                        if (followRead.hasMyRecording) {
                            // The same button starts and stops playback of the user's recording,
                            // following isPlayingMine.
                            TextButton(onClick = { actions.playMine.invoke() }) { Text(if (followRead.isPlayingMine) "停止播放" else "我的录音") }
                        }
                        OutlinedButton(onClick = { actions.startRecording.invoke() }) { Text("再读一次") }
                        // On the last item the button reads 完成 in place of 下一个.
                        Button(onClick = { actions.next.invoke() }) { Text(if (followRead.isLastItem) "完成" else "下一个") }
                    }
                }
                else -> Button(onClick = { actions.startRecording.invoke() }) { Text("开始跟读") }
            }
        }
        // The follow-read message shows under every phase, the summary included.
        followRead.message?.let { Text(it, fontSize = 14.sp) }
    }
}
