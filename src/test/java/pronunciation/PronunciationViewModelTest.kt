/*
 * Checks at the view model level that the report loaded for the logged-in user is locked and is
 * not loading reference audio. It also checks that handleMembershipRequired sets the upgrade
 * message without starting follow-read. The practice detail comes from submitting a recording and
 * reading the last AI result event, and the view model is built from the backend's context,
 * Retrofit, API and monitor.
 */
package pronunciation

import android.os.Looper
import app.consent.VoiceStore
import app.media.AudioFocusManager
import app.network.SessionApiFactory
import app.network.SseClient
import app.tts.TtsRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import speaking.SpeakingRepository
import streaming.StreamingRepository
import testing.Backend
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PronunciationViewModelTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun aMembersOnlyReportOffersNoFollowReadAndLoadsNoReferenceAudio() {
        val login = backend.login()
        val client = StreamingRepository(backend.api, SseClient(backend.okHttp, backend.tokens), backend.json.json)
        val recording = File.createTempFile("answer", ".aac").apply { writeBytes(ByteArray(72_000) { it.toByte() }) }
        val detailId = runBlocking {
            val taskId = client.submitRecording(recording, login.userId, "q1", "q1-1", 12, "", null, "PRACTICE").getOrThrow().taskId!!
            client.observeAiResult(taskId).toList().last().practiceDetailId!!
        }
        val vm = PronunciationViewModel(
            backend.context,
            SpeakingRepository(SessionApiFactory.provideSessionService(backend.retrofit)),
            TtsRepository(backend.api),
            VoiceStore(backend.context),
            backend.monitor,
            AudioFocusManager(backend.context),
        )

        // loadWordDetail works asynchronously, so the loop below pumps the main looper until
        // report is non-null, for up to ten seconds.
        vm.loadWordDetail(detailId)
        val until = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.report == null) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The report arrives locked, and audioLoading is false once it has loaded.
        assertTrue(vm.uiState.value.report!!.isLocked)
        assertFalse(vm.uiState.value.audioLoading)

        // This must run after the report has loaded. It sets vipMessage and leaves followRead
        // null.
        vm.handleMembershipRequired()
        assertEquals("升级会员解锁跟读纠音", vm.uiState.value.vipMessage)
        assertNull(vm.uiState.value.followRead)
    }
}
