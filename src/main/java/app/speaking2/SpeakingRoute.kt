/*
 * Runs the speaking practice screen: it hands the session to PracticeViewModel, shows the view
 * model's state as a scrolling stream of examiner prompts, user answers and AI score cards, and
 * turns taps into PracticeAction intents. SpeakingRoute holds the screen-level state, which is the
 * open pronunciation report, the voice sheet and the permission guide, and composes the top bar,
 * the stream, the control bar and the dialogs from one state snapshot. Stream items read the live
 * state through ComposeContext, and typing messages keep the list at the bottom through the
 * SelectedIdStore helpers. onExit runs from the view model's exit events, from the close-request
 * collector's callback, or from the finish button.
 */
package app.speaking2

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.designsystem.extendedColors
import app.designsystem.fallbackFontFamilies
import com.solvanix.android.core.model.AiScoreResult
import com.solvanix.android.core.model.StructuredFeedback
import com.solvanix.android.core.model.VoiceInfo
import db.FeedbackParser
import kotlinx.coroutines.flow.MutableSharedFlow
import pronunciation.LocalPronunciationEntry
import pronunciation.PronunciationEntry
import pronunciation.PronunciationScreen

/** Takes one text the user picked on the practice screen: a word tapped in an answer or in feedback. */
typealias PartSelectListener = (String) -> Unit

/** The practice stream's items under the name the typewriter helpers use. */
typealias SpeakingConversation = SpeakingItem

/** The bottom-follow of the list while a message types: the ids typing now, and a count that each begin raises. */
internal typealias SpeakingBottomFollowState = SelectedIdStore

/**
 * Marks a message as typing so the list follows the bottom; endFollow removes it again, and
 * isFollowing turns false only once no id is left.
 */
internal fun SelectedIdStore.beginFollow(messageId: String) = addId(messageId)

internal fun SelectedIdStore.endFollow(messageId: String) = removeId(messageId)

internal val SelectedIdStore.followVersion: Int get() = getCount()

internal val SelectedIdStore.isFollowing: Boolean get() = hasIds()

internal enum class SpeakingTypewriterPhase { Idle, Playing, Done }

/** A message's typewriter: whether it is typing, and how many characters show. */
internal class SpeakingTypewriterState(val isPlaying: Boolean, val length: () -> Int)

/** The four dimension comments under the name the feedback helpers read. */
internal val StructuredFeedback.dimensionScores: StructuredFeedback.DimensionScores? get() = dimensions

/** What the stream items read from the screen state, under the names they use. */
class SpeakingPageCache(
    val isSpeaking: Boolean,
    val isWaiting: Boolean,
    val activeId: String?,
    val expandedIds: Set<String>,
    val feedback: String?,
    val scores: Map<String, String>,
    val pendingIds: Set<String>,
)

/** The screen state as the stream items see it. */
class ComposeContext(private val state: State<SpeakingUiState>) {
    /**
     * Reads state.value on every call rather than once at construction, so each call sees the
     * current screen state even though ComposeContext itself is remembered.
     */
    fun obtainPageCache(): SpeakingPageCache = state.value.let {
        SpeakingPageCache(
            isSpeaking = it.isPlayingTts,
            isWaiting = it.isGeneratingTts,
            activeId = it.playingUserAudioId,
            expandedIds = it.pendingTypewriterIds,
            feedback = it.playingBetterText,
            scores = it.translations,
            pendingIds = it.translatingTexts,
        )
    }
}

/**
 * The state must hold a SpeakingUiState; for any other value the cast fails.
 */
internal fun obtainPageCache(state: State<*>): SpeakingUiState = state.value as SpeakingUiState

/** Longest answer the recorder takes, in seconds; the bar under the recording shows what is left. */
private const val MAX_RECORDING_SECONDS = 120

/**
 * 口语练习页：考官出题、录音作答、上传识别与 AI 评分，直到练完或退出；评分卡可打开发音详情。
 *
 * [onExit] runs once the user leaves: at once without progress, otherwise after choosing to keep or
 * discard it.
 */
@Composable
fun SpeakingRoute(
    session: PracticeSession,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PracticeViewModel = hiltViewModel(),
    voiceViewModel: TtsViewModel? = null,
) {
    val context = LocalContext.current
    // The State object is kept alongside the snapshot below, so ComposeContext and the progress
    // item can read the live value later.
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    // The long-lived collectors below call through this, so they always run the newest onExit
    // without restarting when the caller passes a new lambda.
    val currentOnExit by rememberUpdatedState(onExit)
    // Rebuilt only when the view model changes; it reads stateHolder, so it does not need
    // rebuilding on each state change.
    val composeContext = remember(viewModel) { ComposeContext(stateHolder) }
    val follow = rememberBottomFollowState()
    val listState = rememberLazyListState()
    // One buffered slot lets the close button's non-suspending tryEmit hand a request over while
    // the collector is busy; with the slot full, a further tap is dropped.
    val exitRequests = remember { MutableSharedFlow<Unit>(extraBufferCapacity = 1) }
    var showPermissionGuide by remember { mutableStateOf(false) }
    var showVoiceSheet by remember { mutableStateOf(false) }
    // The pronunciation report a score card opened, shown in place of the stream until it closes.
    var pronunciationDetailId by remember { mutableStateOf<Long?>(null) }

    LaunchedEffect(viewModel, session) { viewModel.handleIntent(PracticeAction.SetSession(session)) }
    // Exit events come from the view model, for example after the user chooses to keep or discard
    // progress.
    LaunchedEffect(viewModel) { viewModel.exitEvents.collect { currentOnExit() } }
    // Close taps are passed one by one to SpeakingStateCollector, together with a callback that
    // runs the latest onExit.
    LaunchedEffect(viewModel) { exitRequests.collect(SpeakingStateCollector(viewModel) { currentOnExit() }) }
    // The examiner reads each new question once, unless the practice first asks continue or restart.
    LaunchedEffect(state.target, state.hasAutoPlayedTts, state.needChoicePayload) {
        // hasAutoPlayedTts stops a replay on every recomposition; while the continue-or-restart
        // choice is pending nothing plays, and once it is answered needChoicePayload turns null,
        // the key changes and the question plays.
        if (state.target != null && !state.hasAutoPlayedTts && state.needChoicePayload == null) {
            viewModel.handleIntent(PracticeAction.PlayPromptAudio)
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Stopping the prompt on ON_STOP keeps the examiner from reading on while the screen is in the
    // background.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) viewModel.handleIntent(PracticeAction.StopPromptAudio)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposer(lifecycleOwner, observer, viewModel)
    }
    FollowBottomWhileTyping(listState, follow)

    val startRecording = {
        viewModel.handleIntent(PracticeAction.StartRecording(RecordingStorage.INSTANCE.getRecordingsDir(context)))
    }
    // Granted starts recording at once; a permanent denial opens the settings guide; a plain
    // denial does nothing, so the next tap asks again.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result[Manifest.permission.RECORD_AUDIO] == true) {
            startRecording()
        } else if (MicrophonePermissionGuideKt.isPermissionPermanentlyDenied(context, result)) {
            showPermissionGuide = true
        }
    }
    // With the permission already granted the system prompt is skipped and recording starts
    // directly.
    val onStartSpeaking = {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecording()
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }
    }
    val accent = MaterialTheme.extendedColors.accent
    // Remembered without keys, so every PronunciationEntry gets the same callback instance; it
    // only sets the report id, which swaps the screen below.
    val openPronunciation = remember { { detailId: Long -> pronunciationDetailId = detailId } }

    val reportId = pronunciationDetailId
    // The report replaces the whole stream and control bar; closing it sets the id back to null,
    // and the stream returns with the same remembered list state.
    if (reportId != null) {
        PronunciationScreen(reportId, onClose = { pronunciationDetailId = null }, modifier = modifier)
    } else Column(modifier.fillMaxSize()) {
        // Closing does not leave at once; it only emits a request to the collector above.
        SpeakingTopBar(state, onClose = { exitRequests.tryEmit(Unit) }, onVoiceClick = { showVoiceSheet = true })
        Box(Modifier.weight(1f)) {
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                val items = state.items
                // The recording time is passed in milliseconds, e.g. 7 seconds becomes 7000.
                val listItem = ListItemContent(items, state.durationSeconds * 1000L, viewModel, InputAction(viewModel), follow, composeContext)
                items(items.size) { index ->
                    val item = items[index]
                    // Only an AI item whose score carries a practiceDetailId gets the entry, so
                    // only those cards can open a pronunciation report; every other item renders
                    // without it.
                    val detailId = (item as? SpeakingItem.AiItem)?.score?.practiceDetailId
                    if (detailId != null) {
                        CompositionLocalProvider(LocalPronunciationEntry provides PronunciationEntry(detailId, openPronunciation)) {
                            listItem.renderItem(this, index)
                        }
                    } else {
                        listItem.renderItem(this, index)
                    }
                }
                // Passed the State rather than the snapshot, so the progress line can read later
                // values itself.
                if (state.isSubmitting || state.isWaitingForScore) {
                    item { ProgressItem(stateHolder)(this) }
                }
                // A failed upload stays in the stream until it is either discarded or resent.
                state.failedSubmit?.let { failed ->
                    item {
                        Column(Modifier.padding(16.dp)) {
                            Text("录音上传失败：${failed.reason}", color = MaterialTheme.extendedColors.error, fontFamily = fallbackFontFamilies)
                            Row {
                                TextButton(onClick = { viewModel.handleIntent(PracticeAction.DiscardFailedRecording) }) { Text("放弃") }
                                TextButton(onClick = { viewModel.handleIntent(PracticeAction.ResendFailedRecording) }) { Text("重新发送") }
                            }
                        }
                    }
                }
                // Shown while a retry context is held, so scoring can be asked for again without
                // recording again.
                if (state.retryScoringContext != null) {
                    item {
                        Button(onClick = { viewModel.handleIntent(PracticeAction.RetryScoring) }) {
                            SpeakingRouteSingletons.retryScoreButtonLambda.h(this, currentComposer, 0)
                        }
                    }
                }
                item { SpeakingRouteSingletons.itemSpacerLambda.h(this, currentComposer, 0) }
            }
        }
        // Finishing calls onExit directly, skipping the keep-or-discard question that closing
        // leads to.
        SpeakingControls(state, viewModel, accent, onStartSpeaking, onFinished = { currentOnExit() })
    }

    // Drawn outside the if above, so dialogs and alerts also show over an open pronunciation
    // report.
    SpeakingDialogs(state, viewModel, accent)
    if (showVoiceSheet) {
        // Without a given view model the sheet takes the activity's, made by its factory.
        VoiceSelectionSheetKt.VoiceSelectionSheet(
            state.selectedVoiceId,
            state.previewingVoiceId,
            functions.Function1<VoiceInfo, Unit> {
                // Choosing a voice also closes the sheet, while previewing leaves it open.
                viewModel.handleIntent(PracticeAction.SelectVoice(it))
                showVoiceSheet = false
            },
            functions.Function1<VoiceInfo, Unit> { viewModel.handleIntent(PracticeAction.PreviewVoice(it)) },
            functions.Function0<Unit> { showVoiceSheet = false },
            voiceViewModel,
            null,
            currentComposer,
            0,
            if (voiceViewModel == null) 96 else 64,
        )
    }
    if (showPermissionGuide) {
        MicrophonePermissionGuideKt.MicrophonePermissionGuideDialog({ showPermissionGuide = false }, currentComposer, 0)
    }
}

/**
 * Top bar: close, the position in the session and the voice button.
 */
@Composable
private fun SpeakingTopBar(state: SpeakingUiState, onClose: () -> Unit, onVoiceClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = "退出练习") }
        // Falls back to 1 with no session; the index is zero-based, so index 2 of 5 reads "3/5".
        val total = state.session?.subQuestionList?.size ?: 1
        Text(
            text = "口语练习 ${state.currentSubQuestionIndex + 1}/$total",
            color = MaterialTheme.extendedColors.primaryText,
            fontSize = 17.sp,
            fontFamily = fallbackFontFamilies,
        )
        TextButton(onClick = onVoiceClick) { Text("音色 ${state.selectedVoiceId}") }
    }
}

/** The bar under the stream: start speaking; while recording, cancel or send; once scored, redo or go on. */
@Composable
private fun SpeakingControls(
    state: SpeakingUiState,
    viewModel: PracticeViewModel,
    accent: Long,
    onStartSpeaking: () -> Unit,
    onFinished: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Branch order matters: a finished practice wins over everything, then recording, then a
        // shown score; while submitting, waiting, failed or retrying, the bar stays empty and the
        // stream shows those states.
        when {
            state.isPracticeAllCompleted -> {
                Text("本题练习完成", color = MaterialTheme.extendedColors.primaryText, fontFamily = fallbackFontFamilies)
                Button(onClick = onFinished) { Text("完成") }
            }
            state.isRecording -> {
                // The bar is driven by the seconds recorded against the 120-second limit.
                val fraction by rememberRecordingBarFraction(state.durationSeconds, MAX_RECORDING_SECONDS)
                LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth(), color = accent)
                Text("录音中 ${state.durationSeconds}s", color = MaterialTheme.extendedColors.secondaryText, fontFamily = fallbackFontFamilies)
                Row {
                    OutlinedButton(onClick = { viewModel.handleIntent(PracticeAction.CancelRecording) }) {
                        SpeakingCancelButtonContent(MaterialTheme.extendedColors.secondaryText)(this)
                    }
                    Spacer(Modifier.width(12.dp))
                    Button(onClick = { viewModel.handleIntent(PracticeAction.SubmitRecording) }) {
                        SpeakingRouteSingletons.sendButtonLambda.h(this, currentComposer, 0)
                    }
                }
            }
            state.scoreResult != null -> Row {
                OutlinedButton(onClick = { viewModel.handleIntent(PracticeAction.RetryCurrentSubQuestion) }) { Text("重答本题") }
                Spacer(Modifier.width(12.dp))
                Button(onClick = { viewModel.handleIntent(PracticeAction.NextSubQuestion) }) {
                    // The same action runs on both labels; only the text tells whether another
                    // sub-question follows.
                    Text(if (state.hasNextSubQuestion()) "下一题" else "完成练习")
                }
            }
            state.isSubmitting || state.isWaitingForScore || state.failedSubmit != null || state.retryScoringContext != null -> Unit
            else -> Button(onClick = onStartSpeaking, enabled = state.target != null && state.needChoicePayload == null) {
                SpeakingRouteSingletons.startSpeakingButtonLambda.h(this, currentComposer, 0)
            }
        }
    }
}

@Composable
private fun SpeakingDialogs(state: SpeakingUiState, viewModel: PracticeViewModel, accent: Long) {
    // Dismissing the dialog counts as continuing the last practice.
    state.needChoicePayload?.let { choice ->
        Dialog(onDismissRequest = { viewModel.handleIntent(PracticeAction.ContinueLastPractice) }) {
            SpeakingChoiceDialogContent(
                title = "继续上次练习？",
                message = choice.message ?: "上次已练 ${choice.completedCount}/${choice.totalCount} 题",
                onPrimaryClick = { viewModel.handleIntent(PracticeAction.RestartPractice) },
                onSecondaryClick = { viewModel.handleIntent(PracticeAction.ContinueLastPractice) },
                color = accent,
                primaryLabel = "重新开始",
                secondaryLabel = "继续练习",
            )()
        }
    }
    if (state.showExitConfirm) {
        // Dismissing only closes the question, leaving the user on the screen; both buttons end
        // the practice, one discarding and one keeping progress.
        Dialog(onDismissRequest = { viewModel.handleIntent(PracticeAction.DismissExitConfirm) }) {
            SpeakingChoiceDialogContent(
                title = "退出练习",
                message = "已完成 ${state.completedSubQuestionCount} 题，是否保留本次练习进度？",
                onPrimaryClick = { viewModel.handleIntent(PracticeAction.ConfirmExitDiscard) },
                onSecondaryClick = { viewModel.handleIntent(PracticeAction.ConfirmExitKeep) },
                color = accent,
                primaryLabel = "不保留",
                secondaryLabel = "保留进度",
            )()
        }
    }
    // Dismissing and the OK button send the same action, so either way clears the quota block.
    state.quotaBlockMessage?.let { message ->
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(PracticeAction.DismissQuotaBlock) },
            confirmButton = {
                TextButton(onClick = { viewModel.handleIntent(PracticeAction.DismissQuotaBlock) }) {
                    SpeakingRouteSingletons.okButtonLambda.h(this, currentComposer, 0)
                }
            },
            title = { Text(state.quotaBlockTitle) },
            text = { Text(message) },
        )
    }
    state.message?.let { message ->
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(PracticeAction.ClearMessage) },
            confirmButton = {
                TextButton(onClick = { viewModel.handleIntent(PracticeAction.ClearMessage) }) {
                    SpeakingRouteSingletons.okButtonLambda.h(this, currentComposer, 0)
                }
            },
            title = { SpeakingRouteSingletons.warningTitleLambda.o(currentComposer, 0) },
            text = { Text(message) },
        )
    }
    // The word sheet stays open until it is dismissed; a lookup in progress is shown before any
    // missing-entry text.
    state.selectedWord?.let { word ->
        ModalBottomSheet(onDismissRequest = { viewModel.handleIntent(PracticeAction.DismissWord) }) {
            Text(word, color = MaterialTheme.extendedColors.primaryText, fontSize = 20.sp, fontFamily = fallbackFontFamilies)
            val entry = state.wordEntry
            when {
                state.isLookingUpWord -> Text("查询中…")
                entry == null -> Text("未找到释义")
                else -> {
                    entry.phonetic?.let { Text("/$it/", color = MaterialTheme.extendedColors.secondaryText) }
                    entry.translation?.let { Text(it, color = MaterialTheme.extendedColors.primaryText) }
                }
            }
            Row {
                TextButton(onClick = { viewModel.handleIntent(PracticeAction.PronounceWord(word)) }) {
                    // One button both starts and stops; the label compares the word being
                    // pronounced with this word.
                    Text(if (state.pronouncingWord == word) "停止发音" else "发音")
                }
                TextButton(onClick = { viewModel.handleIntent(PracticeAction.DismissWord) }) { Text("关闭") }
            }
        }
    }
}

/** Words of a text, each tappable on its own. */
@Composable
private fun TappableWords(text: String, onWord: (String) -> Unit) {
    Row {
        // Splits on single spaces and drops blanks; trimming only strips punctuation at the ends,
        // so "don't," looks up "don't", while a lone dash trims to empty, still shows, and cannot
        // be tapped.
        text.split(' ').filter { it.isNotBlank() }.forEach { word ->
            val plain = word.trim { !it.isLetterOrDigit() && it != '\'' && it != '-' }
            Text(
                text = "$word ",
                modifier = if (plain.isEmpty()) Modifier else Modifier.clickable { onWord(plain) },
                color = MaterialTheme.extendedColors.primaryText,
                fontSize = 15.sp,
                fontFamily = fallbackFontFamilies,
            )
        }
    }
}

/** The examiner's question: listen to it, stop it, and show its text. */
@Composable
internal fun showSpeakingPanel(
    prompt: String,
    elapsedMs: Long,
    isRevealed: Boolean,
    isSpeaking: Boolean,
    isWaiting: Boolean,
    onPlay: () -> Unit,
    onStop: () -> Unit,
    onReveal: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("考官", color = MaterialTheme.extendedColors.secondaryText, fontSize = 13.sp, fontFamily = fallbackFontFamilies)
        // The prompt text is hidden until revealed, and the reveal button goes away once it is
        // shown.
        if (isRevealed) {
            Text(prompt, color = MaterialTheme.extendedColors.primaryText, fontSize = 16.sp, fontFamily = fallbackFontFamilies)
        }
        Row {
            // Waiting for speech beats playing, so no play or stop button shows while the audio is
            // generated.
            when {
                isWaiting -> Text("语音生成中…", color = MaterialTheme.extendedColors.secondaryText)
                isSpeaking -> TextButton(onClick = onStop) { Text("停止播放") }
                else -> TextButton(onClick = onPlay) { Text("播放题目") }
            }
            if (!isRevealed) TextButton(onClick = onReveal) { Text("显示题目") }
        }
    }
}

/** The user's answer: its recognized text typing in, its words to look up, and the recording to play back. */
@Composable
internal fun forwardSpeakingState(
    item: SpeakingItem.UserItem,
    elapsedMs: Long,
    isPlaying: Boolean,
    onToggleAudio: () -> Unit,
    onWordSelected: PartSelectListener,
    isTypewriterPending: Boolean,
    follow: SelectedIdStore,
    onTypewriterStarted: () -> Unit,
) {
    // Typing length and duration both follow the answer's length, so longer answers take longer to
    // type.
    val typewriter = rememberTypewriter(
        item.id, item.content.length, isTypewriterPending, typewriterDurationMillisForText(item.content.length), follow, onTypewriterStarted,
    )
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("我的回答 · ${item.answerDurationSeconds}s", color = MaterialTheme.extendedColors.secondaryText, fontSize = 13.sp)
        // While recognition runs nothing types; once typing ends, the text becomes tappable words
        // or, if blank, a placeholder.
        when {
            item.isThinking -> Text("正在识别…", color = MaterialTheme.extendedColors.secondaryText)
            typewriter.isPlaying -> TypewriterText(item.content, typewriter, 15.sp, 22.sp, MaterialTheme.extendedColors.primaryText)
            item.content.isBlank() -> Text("（未识别到内容）", color = MaterialTheme.extendedColors.secondaryText)
            else -> TappableWords(item.content, onWordSelected)
        }
        // Playback is offered only when the answer has a recording file.
        if (item.audioFilePath != null) {
            TextButton(onClick = onToggleAudio) { Text(if (isPlaying) "停止播放" else "播放我的录音") }
        }
    }
}

/**
 * Locale.ROOT keeps a dot as the decimal sign on any device: 6.5 gives "6.5", 7.0 gives "7.0", and
 * null gives "-".
 */
private fun formatBand(score: Double?): String = score?.let { "%.1f".format(java.util.Locale.ROOT, it) } ?: "-"

/** The AI score card: the band scores, the feedback typing in, corrections and the better answer, whose words can be looked up; the better answer also to hear and translate. */
@Composable
internal fun handleAiScore(
    id: String,
    score: AiScoreResult,
    elapsedMs: Long,
    isTypewriterPending: Boolean,
    follow: SelectedIdStore,
    onTypewriterStarted: () -> Unit,
    onWordSelected: PartSelectListener,
    onTogglePlayBetter: (String) -> Unit,
    playingBetterText: String?,
    onToggleTranslate: (String) -> Unit,
    translations: Map<String, String>,
    translatingTexts: Set<String>,
    onLookup: (String) -> Unit,
) {
    // Parsed once per score and reused across recompositions.
    val feedback = remember(score) { FeedbackParser.parse(score.aiFeedback) }
    // The encouragement is typed when the parse found one; otherwise the raw feedback text is
    // typed.
    val summary = normalizeFeedbackText(feedback.encouragement ?: score.aiFeedback)
    val typewriter = rememberTypewriter(id, summary.length, isTypewriterPending, typewriterDurationMillisMedium(summary.length), follow, onTypewriterStarted)
    val colors = MaterialTheme.extendedColors
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("AI 评分 ${formatBand(score.scoreOverall)}", color = colors.primaryText, fontSize = 18.sp, fontFamily = fallbackFontFamilies)
        Text(
            "流利度 ${formatBand(score.scoreFluency)}  词汇 ${formatBand(score.scoreVocabulary)}  " +
                "语法 ${formatBand(score.scoreGrammar)}  发音 ${formatBand(score.scorePronunciation)}",
            color = colors.secondaryText, fontSize = 13.sp, fontFamily = fallbackFontFamilies,
        )
        TypewriterText(summary, typewriter, 15.sp, 22.sp, colors.primaryText)
        // Details, corrections and the better answer appear only after the summary has finished
        // typing.
        if (!typewriter.isPlaying && hasDimensionFeedback(feedback)) {
            val dimensions = feedback.dimensionScores
            listOf("流利度" to dimensions?.fluency, "词汇" to dimensions?.vocabulary, "语法" to dimensions?.grammar, "发音" to dimensions?.pronunciation)
                .forEach { (label, detail) ->
                    val comment = normalizeFeedbackText(detail?.comment)
                    // Dimensions whose comment normalizes to empty are skipped.
                    if (comment.isNotEmpty()) Text("$label：$comment", color = colors.secondaryText, fontSize = 14.sp)
                }
        }
        if (!typewriter.isPlaying) {
            feedback.corrections.orEmpty().forEach { correction ->
                Text("${correction.localizedType}：${correction.original.orEmpty()} → ", color = colors.secondaryText, fontSize = 14.sp)
                correction.corrected?.let { TappableWords(it, onWordSelected) }
                correction.explanation?.let { Text(it, color = colors.secondaryText, fontSize = 13.sp) }
            }
        }
        // The normalized text is the key for translations, playback and the translating set, so
        // all comparisons below use the same string.
        val better = feedback.betterAnswer?.let(::normalizeFeedbackText).orEmpty()
        if (!typewriter.isPlaying && better.isNotEmpty()) {
            Text("更优回答", color = colors.secondaryText, fontSize = 13.sp)
            TappableWords(better, onLookup)
            translations[better]?.let { Text(it, color = colors.secondaryText, fontSize = 14.sp) }
            Row {
                TextButton(onClick = { onTogglePlayBetter(better) }) { Text(if (playingBetterText == better) "停止朗读" else "朗读") }
                TextButton(onClick = { onToggleTranslate(better) }) {
                    Text(
                        when {
                            // A translation in progress is checked first, so a text being fetched
                            // never reads as already translated.
                            better in translatingTexts -> "翻译中…"
                            better in translations -> "收起译文"
                            else -> "翻译"
                        },
                    )
                }
            }
        }
        ScoreResultCardContent(colors.accent)()
    }
}

/** One line of text in the stream, such as the upload and scoring progress. */
@Composable
internal fun showText(text: String) {
    // Secondary colour and padding set progress lines apart from the cards around them.
    Text(
        text = text,
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.extendedColors.secondaryText,
        fontSize = 14.sp,
        fontFamily = fallbackFontFamilies,
    )
}
