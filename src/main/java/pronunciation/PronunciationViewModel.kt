/*
 * Drives a pronunciation report screen and its follow-read practice from one MutableStateFlow that
 * every method rewrites through copy-based updates. A report arrives through applyReport or
 * loadWordDetail; its reference recording is then downloaded and decoded for per-word replay.
 * Follow-read moves through READY, RECORDING, EVALUATING, RESULT and SUMMARY: toggleRecording
 * starts the recorder, then finishRecording or a timer hands the file to evaluateRecording, which
 * stores scores per word. Three audio paths share the screen: single-word segments through
 * playbackGate, and the learner's own take or TTS audio through one lazily built ExoPlayer.
 * stopAllPlayback runs before each new playback or question switch so that only one of them sounds
 * at a time.
 */
package pronunciation

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.consent.VoiceStore
import app.data.AudioResult
import app.data.PronunciationRepository
import app.data.WordDetailResult
import app.errors.ErrorMessages
import app.media.AudioFocusManager
import app.media.AudioRecorder
import app.monitor.AppMonitor
import app.tts.TtsRepository
import com.solvanix.android.core.model.PronunciationReport
import com.solvanix.android.core.model.PronunciationWord
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.math.max

/**
 * 发音报告与跟读纠音的 ViewModel。
 *
 * 持有单一的 [PronunciationUiState]（由 [uiState] 暴露），其中 followRead 区块（见 [FollowReadUiState]）
 * 保存跟读的题目列表、当前题索引、阶段、每题的评测结果与最佳分，以及「我的录音」的播放状态。
 * 另负责跟读录音、「我的录音」与标准发音（TTS）的播放，以及参考录音中单个词的回放。
 */
class PronunciationViewModel(
    private val context: Context,
    private val repository: PronunciationRepository,
    private val ttsRepository: TtsRepository,
    private val voicePreferences: VoiceStore,
    appMonitor: AppMonitor,
    audioFocusManager: AudioFocusManager,
) : ViewModel() {
    /**
     * Single source of truth; every method changes it only through update with copy, so concurrent
     * coroutines never overwrite each other's fields.
     */
    private val state = MutableStateFlow(PronunciationUiState())

    /** 发音页完整 UI 状态，由此 ViewModel 单一持有。 */
    val uiState: StateFlow<PronunciationUiState> = state

    /** 跟读录音器，产出跟读录音文件供评测。 */
    private val recorder = AudioRecorder(context, appMonitor, audioFocusManager)

    // 参考录音中单个词片段的播放器。
    private val playbackGate = AudioPlayer()

    /**
     * 播放「我的录音」与标准发音（TTS）的播放器。首次使用时延迟创建，并在
     * 播放结束/出错时复位对应的播放状态。
     */
    private var player: ExoPlayer? = null

    // 当前可回放的「我的录音」文件。
    private var playbackFile: File? = null

    // 正在录制的跟读文件。
    private var answerFile: File? = null

    /** 下载到本地的参考录音文件。 */
    private var recordFile: File? = null

    /** 定时自动结束录音的任务（守卫约 6000ms）。 */
    private var recordTimeoutJob: Job? = null

    // 解码后的参考录音，供 playbackGate 回放单个词。
    private var referenceAudio: PcmBuffer? = null
    /**
     * Handle of the reference download/decode coroutine, kept so clearRecordingState can cancel it
     * mid-download.
     */
    private var loadJob: Job? = null

    // 播放某词时若参考录音尚未解码完，记下目标词，待解码完成后自动播放。
    private var pendingWord: PronunciationWord? = null

    // 单词回放结束后复位播放态的任务。
    private var replayJob: Job? = null

    // 标准发音（TTS）的取句协程，可取消。
    private var speakJob: Job? = null

    // toast 自动清除的延时任务，重复触发会重置。
    private var resetJob: Job? = null

    /**
     * 监听录音中断：录音被打断时丢弃本次录音，重置跟读状态并提示用户重录。
     */
    init {
        // Lives as long as viewModelScope; each recorder event is treated as an interruption of
        // the current take.
        viewModelScope.launch {
            recorder.events.collect {
                // Events that arrive outside RECORDING are ignored, so an event after a normal
                // finish cannot undo a RESULT.
                if (state.value.followRead?.phase != FollowReadStep.RECORDING) return@collect
                recordTimeoutJob?.cancel()
                answerFile?.delete(); answerFile = null
                // The let with the "?: s" fallback leaves the state unchanged if follow-read was
                // closed in the meantime.
                state.update { s ->
                    s.followRead?.let { s.copy(followRead = it.copy(
                        phase = FollowReadStep.READY,
                        message = "录音被打断，请重新开始",
                        recordingStartedAt = null,
                    )) } ?: s
                }
            }
        }
    }

    // ── UI 层辅助操作 ────────────────────────────────────────────

    // 设置瞬态（toast）型错误提示，约 2.5 秒后自动清除。供播放/TTS 等细粒度失败使用，不扰动报告本身。
    private fun showTransientError(message: String) {
        // Cancelling the previous timer gives each new toast the full 2.5 s. For example, a second
        // toast at 2.0 s stays until 4.5 s instead of vanishing at 2.5 s.
        resetJob?.cancel()
        state.update { it.copy(toast = message) }
        // The clear runs unconditionally after the delay, so it also removes a toast set by any
        // path other than this method.
        resetJob = viewModelScope.launch {
            delay(2_500)
            state.update { it.copy(toast = null) }
        }
    }

    // 设置报告级提示（vipMessage），不会被自动清除。
    fun showMessage(message: String) { state.update { it.copy(vipMessage = message) } }

    // ── 外部页面入口 ─────────────────────────────────────────────

    /** 中止正在进行的录音并清理状态。 */
    fun stopRecording() {
        // Does nothing outside RECORDING, so it can be called freely from page-leave paths.
        if (state.value.followRead?.phase == FollowReadStep.RECORDING) {
            recordTimeoutJob?.cancel()
            // The file returned by stop is deleted at once, so an aborted take never reaches
            // evaluateRecording or playbackFile.
            recorder.stop()?.delete() // 中断：直接丢弃本次录音，不提交评测
            answerFile?.delete(); answerFile = null
            state.update { it.copy(followRead = it.followRead?.copy(
                phase = FollowReadStep.READY, recordingStartedAt = null)) }
        }
    }

    /**
     * 清空整个发音会话：结束跟读 → 停播 → 丢弃参考音频 → 释放播放器 → 清除报告与提示。
     */
    fun reset() {
        // Order matters: the attempt ends first, so a live recording is stopped and discarded
        // before playback stops and the reference audio is dropped.
        cancelCurrentAttempt()
        stopAllPlayback()
        clearRecordingState()
        // Released last because stopAllPlayback may still call player.stop; a later playUrl builds
        // a fresh instance.
        player?.release(); player = null
        state.update { it.copy(report = null, toast = null, vipMessage = null) }
    }

    /** 退出跟读：必要时中止录音，停播并丢弃「我的录音」与跟读进度。 */
    fun cancelCurrentAttempt() {
        // With no follow-read session there is nothing to stop, and playback is left untouched.
        if (state.value.followRead == null) return
        // Discards rather than evaluates the take, because stopRecording deletes the file.
        if (state.value.followRead?.phase == FollowReadStep.RECORDING) stopRecording()
        stopAllPlayback(); setPlaybackFile(null)
        state.update { it.copy(followRead = null) }
    }

    /**
     * Clears only the report-level vipMessage; the toast and the follow-read message are left as
     * they are.
     */
    fun clearError() { state.update { it.copy(vipMessage = null) } }

    // ── 评测与音频 ───────────────────────────────────────────────

    // 下载文件到指定路径（阻塞 IO，须在 IO 线程中调用）。
    private fun downloadFileTo(url: String, file: File) {
        // Allows up to 15 s to connect and 30 s between reads; redirects are followed by
        // HttpURLConnection.
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000; readTimeout = 30_000; instanceFollowRedirects = true
        }
        try {
            // Any status of 400 or above, for example 404, becomes an IOException carrying the
            // code, which the runCatching in loadWordAudio turns into a failure.
            if (connection.responseCode >= 400)
                throw IOException("录音下载失败（${connection.responseCode}）")
            // Overwrites the target file; both streams close even if the copy throws, and the
            // finally block disconnects.
            connection.inputStream.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
        } finally { connection.disconnect() }
    }

    /** 评测一次跟读录音；成功时记录本题成绩与最佳分并进入 [FollowReadStep.RESULT]，否则回到 [FollowReadStep.READY]。 */
    fun evaluateRecording(file: File) {
        // Without a current item the call returns before any state change.
        val item = state.value.followRead?.currentItem ?: return
        // Read before the coroutine starts, so the request uses the report that was current when
        // recording ended.
        val id = state.value.report?.practiceDetailId
        // Stores the take as "my recording" right away, so it can be replayed while the score is
        // pending; setPlaybackFile deletes any earlier take.
        setPlaybackFile(file)
        state.update { it.copy(followRead = it.followRead?.copy(phase = FollowReadStep.EVALUATING, recordingStartedAt = null)) }
        viewModelScope.launch {
            // Without a practiceDetailId no request is made, and the Missing branch returns the
            // learner to READY with a message.
            val result = if (id != null) {
                repository.fetchAttemptAudio(id, item.wordIndex, file)
            } else {
                AudioResult.Missing("找不到这道题的发音记录")
            }
            when (result) {
                is AudioResult.Ready -> {
                    val scored = result.result
                    state.update { s -> s.followRead?.let {
                        // Results and best are keyed by item.wordIndex, not the list position. A
                        // new result replaces the old one, while best keeps the maximum: a
                        // previous best of 0.7 and a new accuracy of 0.85 give 0.85, and a new 0.6
                        // keeps 0.7. A missing entry counts as 0.0.
                        s.copy(followRead = it.copy(phase = FollowReadStep.RESULT,
                            results = it.results + (item.wordIndex to scored),
                            best = it.best + (item.wordIndex to max(it.best[item.wordIndex] ?: 0.0, scored.accuracy))))
                    } ?: s }
                }
                is AudioResult.Missing -> {
                    state.update { s -> s.followRead?.let { s.copy(followRead = it.copy(phase = FollowReadStep.READY, message = result.message)) } ?: s }
                }
                is AudioResult.Rejected -> {
                    state.update { s -> s.followRead?.let { s.copy(followRead = it.copy(phase = FollowReadStep.READY, message = result.message)) } ?: s }
                }
                is AudioResult.Error -> {
                    // Unlike Missing and Rejected, an Error puts its message into the report-level
                    // vipMessage, which stays until clearError rather than appearing on the
                    // question.
                    state.update { s -> s.followRead?.let { s.copy(followRead = it.copy(phase = FollowReadStep.READY)) } ?: s }
                    showMessage(result.message)
                }
            }
        }
    }

    /** 结束本次跟读录音并交给评测；录音守卫自动结束或用户手动结束都会进入评测。 */
    fun finishRecording() {
        // Guards against double finishes, for example a manual tap racing the 6 s timer.
        val phase = state.value.followRead?.phase
        if (phase != FollowReadStep.RECORDING) return
        recordTimeoutJob?.cancel()
        // stop returns the written file or null. answerFile is cleared because the file now
        // belongs to evaluateRecording and then playbackFile.
        val file = recorder.stop()
        answerFile = null
        // A null file means nothing usable was recorded, so the learner is sent back to READY with
        // a retry hint.
        if (file != null) { evaluateRecording(file); return }
        state.update { it.copy(followRead = it.followRead?.copy(phase = FollowReadStep.READY,
            message = "录音没成功，再试一次", recordingStartedAt = null)) }
    }

    /**
     * Creates the cache subfolder on every call; mkdirs simply returns false when it already
     * exists.
     */
    fun getPlaybackDirectory(): File = File(context.cacheDir, "pronunciation").apply { mkdirs() }

    // ── 跟读状态机 ───────────────────────────────────────────────

    /**
     * 切换当前题到 [index]（点击题号按钮）。仅在 [FollowReadUiState.isReady] 且切到不同题时生效：
     * 先停播并丢弃「我的录音」，已有成绩则直接进入 [FollowReadStep.RESULT]。
     */
    fun selectWord(index: Int) {
        val fr = state.value.followRead ?: return
        // Switching is refused while recording or evaluating, when the index is out of range, or
        // when it is the current index.
        if (!fr.isReady || index !in fr.items.indices || index == fr.index) return
        stopAllPlayback(); setPlaybackFile(null)
        val item = fr.items[index]
        // The phase comes from results by wordIndex. For example, if items[2].wordIndex is 7 and
        // results[7] exists, the question opens in RESULT. The message is cleared either way.
        state.update { it.copy(followRead = it.followRead?.copy(index = index,
            phase = if (fr.results[item.wordIndex] != null) FollowReadStep.RESULT else FollowReadStep.READY,
            message = null)) }
    }

    /** 进入下一题；若已是最后一题，则直接收题并进入 [FollowReadStep.SUMMARY]。 */
    fun nextWord() {
        val fr = state.value.followRead ?: return
        // Delegates to selectWord, so its isReady guard applies and nothing changes from a
        // non-ready phase. Only the last question goes to SUMMARY without that guard.
        if (!fr.isLastItem) { selectWord(fr.index + 1); return }
        stopAllPlayback(); setPlaybackFile(null)
        state.update { it.copy(followRead = it.followRead?.copy(phase = FollowReadStep.SUMMARY, message = null)) }
    }

    /** 播放自然结束时复位标准发音与「我的录音」的播放状态。 */
    fun clearPlaybackResult() {
        // Called by the ExoPlayer listener on STATE_ENDED, so it resets both flags whichever
        // source was playing.
        state.update { it.copy(
            standardWord = null,
            followRead = it.followRead?.copy(playingMine = false),
        ) }
    }

    /**
     * 接收一份报告并重置会话状态：丢弃旧参考音频，清空选中/播放/标准发音/提示，
     * 整块丢弃旧的 [FollowReadUiState]。若报告带音频地址且不是会员专属，加载参考录音。
     */
    fun applyReport(report: PronunciationReport) {
        // Ends any follow-read attempt first so an active recording is stopped and discarded.
        cancelCurrentAttempt()
        clearRecordingState()
        // Resets the per-report selections so indexes from the previous report cannot point into
        // the new word list.
        state.update { it.copy(
            report = report,
            selectedWordIndex = null,
            playingWordIndex = null,
            standardWord = null,
            toast = null,
            vipMessage = null,
            followRead = null,
        ) }
        // The reference download starts only for a non-blank URL on an unlocked report; otherwise
        // word replay later shows the unavailable toast.
        report.audioURL?.takeIf { it.isNotBlank() && !report.isLocked }?.let(::loadWordAudio)
    }

    // ── 跟读入口 ─────────────────────────────────────────────────

    /** 开始跟读：会员专属报告只提示升级；否则停播并以报告中的问题词建立跟读。 */
    fun handleMembershipRequired() {
        val report = state.value.report ?: return
        // Locked reports get only the upgrade message, and no follow-read session is created.
        if (report.isLocked) { showMessage("升级会员解锁跟读纠音"); return }
        stopAllPlayback()
        state.update {
            // The question list is the deduplicated issues of the report; index, phase and scores
            // keep FollowReadUiState's defaults.
            val items = PronunciationSummary.dedupeIssues(report.issues)
            it.copy(
                followRead = FollowReadUiState(
                    items = items,
                ),
            )
        }
    }

    // ── 播放 ─────────────────────────────────────────────────────

    /** 播放本次跟读录音；没有录音时不做任何事。 */
    fun playRecordedAnswer() {
        // Without a stored take the call does nothing; the player itself is reset inside playUrl
        // through its stop-then-load sequence.
        playbackFile?.let { file ->
            cancelSpeech()
            cancelReplay()
            state.update { it.copy(followRead = it.followRead?.copy(playingMine = true)) }
            playUrl(Uri.fromFile(file).toString())
            return
        }
    }

    /**
     * 播放参考录音中的单个词（点词行）。同一个词再点一次即停止，点另一个词则切换播放；
     * 参考录音仍在加载时记下该词，加载完成后再播。
     */
    fun playWordRecording(word: PronunciationWord) {
        if (!word.isTimed) return

        // Tapping the word that is playing acts as stop.
        if (state.value.playingWordIndex == word.id) {
            cancelReplay()
            return
        }

        cancelReplay()
        cancelSpeech()

        // Only the latest tap is remembered; loadWordAudio plays it, or shows a toast, once
        // decoding ends.
        if (state.value.isAudioLoading) {
            pendingWord = word
            return
        }
        // A null buffer means the load failed or never started, so the learner gets a transient
        // toast.
        val buffer = referenceAudio ?: run {
            showTransientError("录音暂不可用，无法回放")
            return
        }
        val words = state.value.report?.words ?: emptyList()
        // altFrames is derived by AudioMath from the buffer's label and sample rate, then serves
        // as the frame basis for the bounds and sample range below.
        val altFrames = AudioMath.frameCountFor(buffer.label, buffer.sampleRate)
        // The delay value comes from comparing the decoded frameCount with altFrames, and it
        // shifts the word bounds computed next.
        val excessDelay = AudioMath.excessDelay(buffer.frameCount, buffer.sampleRate, altFrames)
        // A word whose bounds cannot be computed, or whose range maps to no samples, is skipped
        // silently with no toast.
        val range = WordBoundsFinder.computeRange(word, words, excessDelay) ?: return
        val segment = AudioMath.sampleRangeFor(range, altFrames, buffer.sampleRate, buffer.frameCount) ?: return
        // playSegment returns the segment length used as the delay below; both an exception and a
        // null return show the same toast.
        val duration = runCatching { playbackGate.playSegment(buffer, segment) }.getOrNull() ?: run {
            showTransientError("录音暂不可用，无法回放")
            return
        }
        state.update { it.copy(playingWordIndex = word.id) }
        replayJob = viewModelScope.launch {
            // Adds 120 ms of margin beyond the segment: a 480 ms word clears its state after 600
            // ms.
            delay(duration + 120)
            playbackGate.stopPlayback()
            // Clears only if this word is still marked, so a newer word's state is never wiped.
            state.update { if (it.playingWordIndex == word.id) it.copy(playingWordIndex = null) else it }
        }
    }

    /**
     * 拉取某词的标准发音（TTS）地址并用本页的 ExoPlayer 播放；再点正在播的同一个词即停止。
     * 拉取失败时给出短暂提示。
     */
    fun speakWord(word: String) {
        val phase = state.value.followRead?.phase
        // 录音/评测期间不播放标准发音。
        if (phase == FollowReadStep.EVALUATING || phase == FollowReadStep.RECORDING) return
        // A second tap on the word being spoken stops it.
        if (state.value.standardWord == word) { cancelSpeech(); return }
        cancelReplay()
        cancelSpeech()
        // Stops "my recording" too, since both use the same ExoPlayer.
        stopPlayer()
        state.update { it.copy(standardWord = word) }
        speakJob = viewModelScope.launch {
            // Falls back to "Donna" if reading the voice preference fails.
            val voice = runCatching { voicePreferences.selectedVoiceFlow.first() }.getOrDefault("Donna")
            val result = ttsRepository.synthesize(word, voice)
            result.onSuccess { tts ->
                // 拉地址期间用户可能取消或换了词，只播最新这次。
                if (state.value.standardWord == word) playUrl(tts.audioUrl)
            }
            result.onFailure { t ->
                if (t is CancellationException) throw t
                // Resets only if the word was not replaced meanwhile, then reports the failure as
                // a toast.
                state.update { if (it.standardWord == word) it.copy(standardWord = null) else it }
                showTransientError(ErrorMessages.messageOrFallback(t, "标准发音暂时不可用"))
            }
        }
    }

    /**
     * 播放任意 URL（本地跟读录音 / TTS 临时地址）：首次使用时懒创建 [ExoPlayer]，
     * 注册监听（ENDED 清播放态、出错清 playingMine 并提示），然后 stop→setMediaItem→prepare→play。
     */
    fun playUrl(url: String) {
        // Built once; the listener is attached only at creation, so it serves both the learner's
        // take and TTS URLs.
        val exoPlayer = player ?: ExoPlayer.Builder(context).build().apply {
            // The second argument lets ExoPlayer handle audio focus itself for speech content.
            setAudioAttributes(AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).build(), true)
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) { if (playbackState == Player.STATE_ENDED) clearPlaybackResult() }
                // On error, both playback flags are cleared. The "录音播放失败" message is set only when
                // the learner's own take was playing, so TTS failures keep the existing
                // follow-read message.
                override fun onPlayerError(error: PlaybackException) { val wasPlayingMine = state.value.followRead?.playingMine == true; state.update { it.copy(standardWord = null, followRead = it.followRead?.copy(playingMine = false, message = if (wasPlayingMine) "录音播放失败" else it.followRead?.message)) } }
            })
        }.also { player = it }
        // stop before setMediaItem discards any current item so the new URL starts from the
        // beginning.
        exoPlayer.stop(); exoPlayer.setMediaItem(MediaItem.fromUri(url)); exoPlayer.prepare(); exoPlayer.play()
    }

    // 下载并解码参考录音，供单词回放；加载期间若有待播的词，完成后自动播放或提示不可用。
    fun loadWordAudio(url: String) {
        // audioLoading is set before launch, so a word tap arriving immediately is queued as
        // pendingWord.
        state.update { it.copy(audioLoading = true) }; loadJob = viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // 按 URL 的扩展名命名文件，没有 2~4 位扩展名时用 aac。
                    val ext = Uri.parse(url).lastPathSegment
                        ?.substringAfterLast('.', "")
                        ?.takeIf { it.length in 2..4 } ?: "aac"
                    // recordFile is assigned before the download, so clearRecordingState and
                    // onCleared can delete a partial file. The ensureActive callback lets decoding
                    // stop when the job is cancelled. For example, "clip.mp3" gives mp3, while
                    // "clip" with no dot gives an empty string and falls back to aac.
                    val file = File(getPlaybackDirectory(), "answer-${UUID.randomUUID()}.$ext"); recordFile = file; downloadFileTo(url, file); AudioDecoder.decodeAudio(file) { ensureActive() }
                }
            }; val pending = pendingWord; pendingWord = null; result.getOrNull()?.let { referenceAudio = it }
            // Cancellation is rethrown, so a cancelled load neither clears audioLoading nor shows
            // a toast; clearRecordingState already reset the flag.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            state.update { it.copy(audioLoading = false) }
            // With audioLoading cleared just above, the queued word now goes through the normal
            // replay path.
            if (result.isFailure) pending?.let { showTransientError("录音暂不可用，无法回放") } else pending?.let(::playWordRecording)
        }
    }

    // 取消参考录音的加载，丢弃解码结果并删除下载的临时文件。
    fun clearRecordingState() {
        // The load is cancelled before the file is deleted, so the coroutine is stopped before its
        // target file is removed.
        loadJob?.cancel(); loadJob = null; pendingWord = null
        referenceAudio = null
        // The flag is reset here because a cancelled load skips its own reset.
        recordFile?.delete(); recordFile = null; state.update { it.copy(audioLoading = false) }
    }

    // 设置/更换当前可播放的本地音频（「我的跟读录音」），并刷新 hasMyRecording。
    fun setPlaybackFile(file: File?) {
        // 被替换或清除的旧录音文件立刻删除。
        playbackFile?.takeIf { it != file }?.delete(); playbackFile = file
        // hasMyRecording mirrors whether a file is held; the update is a no-op without a
        // follow-read session.
        state.update { it.copy(followRead = it.followRead?.copy(hasMyRecording = file != null)) }
    }

    // 懒加载单词详情：已有请求在进行时不重复发起；结果写入报告、不可用表或错误表。
    fun loadWordDetail(id: Long) {
        // A request for another id while one is loading is dropped, not queued.
        if (state.value.loadingId != null) return
        // An earlier error for this id is cleared so a retry starts clean.
        state.update { it.copy(loadingId = id, errors = it.errors - id) }
        viewModelScope.launch {
            val result = repository.fetchWordDetail(id)
            // loadingId is cleared before the result is applied, so a failure does not block later
            // requests.
            state.update { it.copy(loadingId = null) }
            when (result) {
                is WordDetailResult.Loaded -> applyReport(
                    result.report.copy(practiceDetailId = result.report.practiceDetailId ?: id),
                )
                is WordDetailResult.Unavailable -> state.update {
                    // Keyed by id, so each word keeps its own reason for being unavailable.
                    it.copy(unavailable = it.unavailable + (id to result.reason))
                }
                is WordDetailResult.Failed -> state.update {
                    it.copy(errors = it.errors + (id to "发音详情加载失败：${result.message}"))
                }
            }
        }
    }

    /**
     * 重置效果分：清空跟读成绩/最佳分/进度，回到第一题。
     */
    fun resetScores() {
        stopAllPlayback(); setPlaybackFile(null)
        // Also returns to the first question in READY; a closed session is left null.
        state.update { s -> s.followRead?.let { s.copy(followRead = it.copy(results = emptyMap(), best = emptyMap(), index = 0, phase = FollowReadStep.READY, message = null)) } ?: s }
    }

    /**
     * Does nothing when no follow-read session exists.
     */
    fun setStatusMessage(message: String) { state.update { s -> s.followRead?.let { s.copy(followRead = it.copy(message = message)) } ?: s } }

    /**
     * 选中某词并播放它在参考录音中的片段。
     */
    fun retryWord(word: PronunciationWord) { state.update { it.copy(selectedWordIndex = word.id) }; playWordRecording(word) }

    /**
     * 跟读按钮：空闲时「开始录音」，录音中时「结束录音」（进评测）。
     * 录音启动后起一个约 6000ms 守卫：到时自动调 [finishRecording]（见 [recordTimeoutJob]）。
     */
    fun toggleRecording() {
        val fr = state.value.followRead
        // The same button ends an active take.
        if (fr?.phase == FollowReadStep.RECORDING) return finishRecording()
        // Starting is allowed only from a ready session with a current item.
        if (fr == null || !fr.isReady) return
        val item = fr.currentItem ?: return
        // Each take gets a random file name, so takes never overwrite each other.
        stopAllPlayback(); val file = File(getPlaybackDirectory(), "follow-read-${UUID.randomUUID()}.aac")
        runCatching { recorder.start(file) }.onSuccess {
            answerFile = file
            // The old result for this word is removed so a stale RESULT is not shown. The start
            // time uses elapsedRealtime, which clock changes do not affect.
            state.update { s -> s.followRead?.let { s.copy(followRead = it.copy(phase = FollowReadStep.RECORDING, results = it.results - item.wordIndex, message = null, recordingStartedAt = SystemClock.elapsedRealtime())) } ?: s }
            // 6000ms 自动结录守卫：到时直接调 [finishRecording] 进评测，效果等同于手动点结束。
            // 任务句柄存进 [recordTimeoutJob] 以便提前结束时及时取消。
            recordTimeoutJob = viewModelScope.launch {
                // Caps each take at 6000 ms.
                delay(6_000)
                // finishRecording rechecks the phase, so a timer that fires after the take already
                // ended changes nothing.
                finishRecording()
            }
        }.onFailure { file.delete(); state.update { s -> s.followRead?.let { s.copy(followRead = it.copy(message = "录音启动失败，请检查麦克风权限后再试")) } ?: s } }
    }

    /**
     * 释放资源：取消录音守卫、丢弃正在录制的文件、停止单词回放、释放播放器，
     * 并删除「我的录音」与参考录音的临时文件。
     */
    override fun onCleared() { recordTimeoutJob?.cancel(); recorder.stop()?.delete(); playbackGate.stopPlayback(); player?.release(); player = null; playbackFile?.delete(); recordFile?.delete() }


    // ── 播放状态辅助 ─────────────────────────────────────────────

    // 取消所有播放（参考录音回放 + 标准发音 TTS + 「我的录音」）。新播放开始、切题、收题时调用，
    // 保证一次只响一段音频。
    internal fun stopAllPlayback() { cancelReplay(); cancelSpeech(); stopPlayer() }

    // 取消播放「我的录音」：仅在处于播放态时停 ExoPlayer 并复位 playingMine。
    internal fun stopPlayer() { val fr = state.value.followRead; if (fr?.playingMine == true) { player?.stop(); state.update { it.copy(followRead = it.followRead?.copy(playingMine = false)) } } }

    // 取消参考录音的一词回放：取消 replayJob、停 playbackGate，并清 playingWordIndex。
    internal fun cancelReplay() { replayJob?.cancel(); replayJob = null; playbackGate.stopPlayback(); state.update { it.copy(playingWordIndex = null) } }

    // 取消标准发音：停 TTS 取句协程；有标准发音时停 ExoPlayer 并清 standardWord。
    internal fun cancelSpeech() { speakJob?.cancel(); speakJob = null; if (state.value.standardWord != null) { player?.stop(); state.update { it.copy(standardWord = null) } } }
}
