/*
 * Exercises the streaming and translation repositories end to end against a logged-in Backend. A
 * recording goes up through StreamingRepository, and its task id is followed over SseClient's
 * event stream until the stream ends. The same result is then read back by a direct query.
 * Translation goes through TranslationRepository built with a default LocalTranslator, once for a
 * normal sentence and once for a request the server refuses.
 */
package app.speaking

import app.network.SseClient
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import streaming.StreamingRepository
import testing.Backend
import translate.LocalTranslator
import translate.TranslationRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SpeakingJobsTest {
    /**
     * JUnit makes one instance per test method, so each test gets its own Backend, and tearDown
     * closes it.
     */
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun aRecordingIsSubmittedAndItsScoreArrivesOverServerSentEvents() = runBlocking {
        val login = backend.login()
        // Built as the DI graph builds it: the main service, a fresh SseClient and the app's Json.
        val client = StreamingRepository(backend.api, SseClient(backend.okHttp, backend.tokens), backend.json.json)
        // A temp file holding 72,000 bytes whose values wrap every 256 (it.toByte()), so the
        // upload has content.
        val recording = File.createTempFile("answer", ".aac").apply { writeBytes(ByteArray(72_000) { it.toByte() }) }

        val asr = client.submitRecording(recording, login.userId, "q1", "q1-1", 12, "", null, "PRACTICE").getOrThrow()
        val taskId = asr.taskId!!

        // toList collects every event until the stream completes, and last() takes the final one,
        // so this blocks until the server closes the stream.
        val result = client.observeAiResult(taskId).toList().last()
        assertEquals("COMPLETED", result.status)
        assertEquals(asr.practiceId, result.practiceId)
        assertNotNull(result.scoreOverall)
        // Relies on the result type's equals: the final streamed event and the queried result must
        // match field for field.
        assertEquals(result, client.queryScoreResult(taskId).getOrThrow())
    }

    @Test
    fun translationFallsBackToTheServerWhenTheOnDeviceModelIsNotDownloaded() = runBlocking {
        backend.login()
        val translations = TranslationRepository(backend.api, LocalTranslator())

        assertEquals("我喜欢旅行和我的朋友。", translations.translate("I like travel with my friends.").getOrThrow())
        // A refusal from the server fails the result with the server's message.
        assertEquals("缺少参数 text", translations.translate(" ").exceptionOrNull()?.message)
    }
}
