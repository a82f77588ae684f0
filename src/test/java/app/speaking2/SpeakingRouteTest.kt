/*
 * Shows SpeakingRoute inside a Robolectric ComponentActivity and drives it by tapping through
 * Screen. The PracticeViewModel is wired as in PracticeViewModelTest, but its VoiceStore is kept
 * as a field so the test can read it back. openPractice logs in, grants the microphone permission,
 * fetches a question's sub-questions from the api and sets the content. recordAndSend and
 * awaitText then play the user's part. Scenarios cover a scored answer that then appears in the
 * practice records, a resend after the server is stopped and restarted on the same port, the
 * keep-or-discard exit dialog, and picking a voice.
 */
package app.speaking2

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.consent.CompletionMarkStore
import app.consent.VoiceStore
import app.dictionary2.DictOverrideStore
import app.dictionary2.DictionaryLookup
import app.media.AudioFocusManager
import app.media.AudioRecorder
import app.media.RecordingState
import app.media.TtsPlayer
import app.network.SseClient
import app.practice.data.PracticeRepository
import app.privilege.PrivilegeRepository
import app.tts.TtsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import streaming.StreamingRepository
import testing.Backend
import testing.Screen
import translate.LocalTranslator
import translate.TranslationRepository
import java.net.URI

/** The practice screen as a user drives it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SpeakingRouteTest {
    private val backend = Backend()
    private val context = backend.context
    /**
     * Kept as a field so the voice test can read the stored selection after the tap.
     */
    private val voices = VoiceStore(context)
    private val recorder = AudioRecorder(context, backend.monitor, AudioFocusManager(context))
    private val client = StreamingRepository(backend.api, SseClient(backend.okHttp, backend.tokens), backend.json.json)
    private val viewModel = PracticeViewModel(
        recorder, client, PrivilegeRepository(backend.api), TranslationRepository(backend.api, LocalTranslator()),
        TtsRepository(backend.api), TtsPlayer(context, backend.monitor), backend.tokens, voices,
        DictionaryLookup(context, backend.api, DictOverrideStore(context, backend.api)), CompletionMarkStore(context),
    )
    /**
     * Incremented by the route's onExit; the exit test checks that it stays 0 until a choice is
     * made in the dialog.
     */
    private var exits = 0
    /**
     * Set by openPractice from the login, and used later to query this user's practice records.
     */
    private var userId = 0L
    /**
     * Assigned in openPractice, which every test calls first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: Screen

    @After
    fun tearDown() = backend.close()

    /** Opens the practice of a Part 1 question as its "开始练习" does: its sub-questions from the server, the first one current. */
    private fun openPractice(questionId: String = "q101") {
        userId = backend.login().userId
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // data!! fails the test at once if the detail request returns no data.
        val subQuestions = runBlocking { backend.api.getQuestionDetail(questionId) }.data!!
        val session = PracticeSession(questionId, subQuestions, "NORMAL", null, 0, "PART1", false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val voiceViewModel = TtsViewModel(TtsRepository(backend.api))
        activity.setContent { SpeakingRoute(session, onExit = { exits++ }, viewModel = viewModel, voiceViewModel = voiceViewModel) }
        screen = Screen(activity)
        screen.settle()
    }

    /** Starts speaking, says something (the recorder's file gets sound), and sends it. */
    private fun recordAndSend() {
        screen.tap("开始说话")
        (recorder.state.value as RecordingState.Recording).file.writeBytes(ByteArray(24_000))
        screen.tap("发送")
    }

    private fun awaitText(prefix: String): String {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Returns the whole text of the first match, so callers can wait on a fixed label
            // whose trailing score varies.
            screen.texts().firstOrNull { it.startsWith(prefix) }?.let { return it }
            check(System.currentTimeMillis() < deadline) { "\"$prefix\" never showed: ${screen.lines()}" }
            // settle(5) advances the UI between polls until the 10 s wall-clock deadline.
            screen.settle(5)
        }
    }

    @Test
    fun anAnswerIsRecordedSentAndItsScoreCardShows() {
        // q103 has no seeded record: the learning report's practice records list it once it is scored.
        openPractice("q103")
        recordAndSend()

        awaitText("AI 评分 ")
        assertTrue(screen.texts().any { it.startsWith("流利度 ") })
        assertTrue("下一题" in screen.texts())
        // A fresh PracticeRepository reads the records straight from the server, independent of
        // what the screen shows.
        val records = runBlocking { PracticeRepository(backend.api, TranslationRepository(backend.api, LocalTranslator())).getPracticeRecords(userId) }
        assertTrue(records.getOrThrow().records.any { it.questionId == "q103" })
    }

    @Test
    fun aFailedSendOffersResendAndResendingIsScored() {
        openPractice()
        // The port is remembered so the server restarts where the client's base URL still points.
        val port = URI(backend.baseUrl).port
        backend.server.stop()
        recordAndSend()
        awaitText("录音上传失败")

        backend.server.start(port)
        screen.tap("重新发送")

        awaitText("AI 评分 ")
        assertTrue(screen.texts().none { it.startsWith("录音上传失败") })
    }

    @Test
    fun leavingWithProgressAsksToKeepOrDiscardIt() {
        openPractice()
        screen.tap("开始说话")

        screen.tap("退出练习")
        assertEquals(0, exits)
        assertTrue(screen.texts().containsAll(listOf("保留进度", "不保留")))

        screen.tap("保留进度")
        assertEquals(1, exits)
    }

    @Test
    fun aVoicePickedInTheSheetIsRemembered() {
        openPractice()
        screen.tap("音色 Donna")
        awaitText("Voice Library")

        screen.tap("Eric")

        // first() reads the voice id the store currently holds, proving the choice was saved and
        // not only shown.
        assertEquals("Eric", runBlocking { voices.selectedVoiceId.first() })
        assertTrue("音色 Eric" in screen.texts())
        assertTrue("Voice Library" !in screen.texts())
    }
}
