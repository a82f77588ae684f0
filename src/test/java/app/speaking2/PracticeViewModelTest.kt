/*
 * Drives PracticeViewModel through its intents against a logged-in Backend. Its collaborators
 * (recorder, streaming, privilege, translation, TTS and dictionary) are all built over the same
 * api. Each scenario sets a PracticeTarget, records through record(), submits, then polls state
 * with awaitState. awaitState idles the Robolectric main looper so that posted state updates land.
 * The scenarios cover a quota block that sends nothing, a failed upload that keeps the file and
 * its retry info, and an exit confirmation that appears only after recording has started.
 */
package app.speaking2

import android.os.Looper
import app.consent.CompletionMarkStore
import app.consent.VoiceStore
import app.dictionary2.DictOverrideStore
import app.dictionary2.DictionaryLookup
import app.media.AudioFocusManager
import app.media.AudioRecorder
import app.media.RecordingState
import app.media.TtsPlayer
import app.network.SseClient
import app.privilege.PrivilegeRepository
import app.tts.TtsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import streaming.StreamingRepository
import testing.Backend
import translate.LocalTranslator
import translate.TranslationRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PracticeViewModelTest {
    private val backend = Backend()
    private val context = backend.context
    private val recorder = AudioRecorder(context, backend.monitor, AudioFocusManager(context))
    private val client = StreamingRepository(backend.api, SseClient(backend.okHttp, backend.tokens), backend.json.json)
    private val viewModel = PracticeViewModel(
        recorder, client, PrivilegeRepository(backend.api), TranslationRepository(backend.api, LocalTranslator()),
        TtsRepository(backend.api), TtsPlayer(context, backend.monitor), backend.tokens, VoiceStore(context),
        DictionaryLookup(context, backend.api, DictOverrideStore(context, backend.api)), CompletionMarkStore(context),
    )
    /**
     * Its sub-question id q1-1 is the one failedSubmit must report back in the upload test.
     */
    private val target = PracticeTarget("q1", "q1-1", 1, "Do you like travelling?", "PART1", "NORMAL", null)

    @After
    fun tearDown() = backend.close()

    @Test
    fun submittingWithTheDailyQuotaUsedUpShowsTheBlockAndSendsNothing() {
        val userId = backend.login().userId
        // Uses up the full free daily allowance for SPEAKING_PRACTICE, so the next submission
        // finds no quota left; getValue throws if that key is absent.
        repeat(backend.server.privileges.freeDaily.getValue("SPEAKING_PRACTICE")) {
            backend.server.privileges.record(userId, "SPEAKING_PRACTICE")
        }
        viewModel.handleIntent(PracticeAction.SetTarget(target))
        record()

        viewModel.handleIntent(PracticeAction.SubmitRecording)
        // isSubmitting turning false marks the end of the submission whichever way it went.
        val state = awaitState { !it.isSubmitting }

        assertEquals("今日免费次数已用完，开通会员可无限使用", state.quotaBlockMessage)
        assertTrue(state.items.none { it is SpeakingItem.UserItem })
        // No answer reached the server: the question has no practice with progress.
        assertEquals("NEW", runBlocking { client.createPracticeSession(userId, "q1", null).getOrThrow() }.sessionStatus)
    }

    @Test
    fun aFailedUploadKeepsTheRecordingForResending() {
        backend.login()
        viewModel.handleIntent(PracticeAction.SetTarget(target))
        record()

        viewModel.handleIntent(PracticeAction.SubmitRecording)
        // The quota check's answer is in and waits for the main looper; then the upload finds no server.
        Thread.sleep(1_000)
        // The order matters: the quota check must succeed first, so that the failure recorded
        // afterwards comes from the upload and not from the check.
        backend.server.stop()
        val state = awaitState { !it.isSubmitting }

        assertEquals("q1-1", state.failedSubmit?.subQuestionId)
        // The recording stays on disk with its bytes, which is what a resend needs.
        assertTrue(File(state.recordedFilePath!!).length() > 0)
        assertTrue(state.items.none { it is SpeakingItem.UserItem })
    }

    @Test
    fun exitAsksForAChoiceOnlyOnceThereIsProgress() = runBlocking {
        // Counts how often the finish callback runs, that is, real exits.
        var left = 0
        // Each emit(Unit) stands for a request to leave; the assertions show it either calls the
        // lambda or raises showExitConfirm.
        val onFinish = SpeakingStateCollector(viewModel) { left++ }
        viewModel.handleIntent(PracticeAction.SetTarget(target))

        onFinish.emit(Unit)
        assertEquals(1, left)
        assertFalse(viewModel.state.value.showExitConfirm)

        // Starting a recording counts as progress, so the next exit request shows the confirmation
        // and left stays at 1.
        viewModel.handleIntent(PracticeAction.StartRecording(File(context.cacheDir, "recordings")))
        onFinish.emit(Unit)
        assertEquals(1, left)
        assertTrue(viewModel.state.value.showExitConfirm)
    }

    /** Records an answer with sound in it. */
    private fun record() {
        viewModel.handleIntent(PracticeAction.StartRecording(File(context.cacheDir, "recordings")))
        (recorder.state.value as RecordingState.Recording).file.writeBytes(ByteArray(12_000))
        viewModel.handleIntent(PracticeAction.StopRecording)
    }

    private fun awaitState(condition: (SpeakingUiState) -> Boolean): SpeakingUiState {
        // The deadline is 10 s of wall-clock time; on timeout, check throws with the current state
        // in its message.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition(viewModel.state.value)) {
            check(System.currentTimeMillis() < deadline) { "timed out in ${viewModel.state.value}" }
            // idle() runs everything queued on the paused main looper, where state updates are
            // posted; the sleep between passes lets background IO move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }
}
