/*
 * Submits a recording through the streaming repository to get a practice detail id, then composes
 * PronunciationScreen for that id. It checks that each word of the loaded report sits next to its
 * rounded score, and that tapping 跟读纠音 shows the upgrade message. The view model is built by hand
 * from the backend's context, Retrofit, API and monitor, and it is also read directly for the
 * expected words.
 */
package pronunciation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.consent.VoiceStore
import app.media.AudioFocusManager
import app.network.SessionApiFactory
import app.network.SseClient
import app.tts.TtsRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import speaking.SpeakingRepository
import streaming.StreamingRepository
import testing.Backend
import testing.Screen
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PronunciationScreenTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theReportListsEachWordWithItsScoreAndFollowReadAsksANonMemberToUpgrade() {
        val login = backend.login()
        val client = StreamingRepository(backend.api, SseClient(backend.okHttp, backend.tokens), backend.json.json)
        // Each of the 72,000 bytes is its index cut to a byte, so the values cycle through 0 to
        // 127 and then -128 to -1.
        val recording = File.createTempFile("answer", ".aac").apply { writeBytes(ByteArray(72_000) { it.toByte() }) }
        val detailId = runBlocking {
            val taskId = client.submitRecording(recording, login.userId, "q1", "q1-1", 12, "", null, "PRACTICE").getOrThrow().taskId!!
            // toList collects the whole stream, so this line waits for the stream to end. Only the
            // last event is expected to carry the detail id.
            client.observeAiResult(taskId).toList().last().practiceDetailId!!
        }
        val viewModel = PronunciationViewModel(
            backend.context, SpeakingRepository(SessionApiFactory.provideSessionService(backend.retrofit)), TtsRepository(backend.api),
            VoiceStore(backend.context), backend.monitor, AudioFocusManager(backend.context),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PronunciationScreen(detailId, onClose = {}, viewModel = viewModel) }
        val screen = Screen(activity)
        // The loop waits up to ten seconds for 跟读纠音 to appear, which marks the report as shown. On
        // timeout, check throws with the screen's lines in its message.
        val deadline = System.currentTimeMillis() + 10_000
        while ("跟读纠音" !in screen.texts()) {
            check(System.currentTimeMillis() < deadline) { "no report: ${screen.lines()}" }
            screen.settle(5)
        }

        // Each word of the report shows in its row with its score.
        val rows = screen.lines().zipWithNext()
        val words = viewModel.uiState.value.report!!.words
        assertTrue(words.isNotEmpty())
        words.forEach { word ->
            val score = "%.0f".format(java.util.Locale.ROOT, word.accuracy)
            assertTrue("${word.text} $score in $rows", ("[tap] ${word.text}" to "[tap] $score") in rows)
        }

        // The user logged in above gets the upgrade text instead of follow-read.
        screen.tap("跟读纠音")
        assertTrue("升级会员解锁跟读纠音" in screen.texts())
    }
}
