/*
 * Drives DraleLorViewModel through its intents against the testing Backend's api and a Room
 * database. Restored sessions are injected as SavedStateHandle entries that savedSession encodes.
 * Part clocks are checked by advancing the main looper's virtual time. A finished exam is checked
 * both in uiState and on ExamPayloadBus, which a collector on the Unconfined dispatcher records.
 * awaitMain covers replies that land on other threads, and a ChatApi delegate makes the score call
 * answer with a 503.
 */
package app.melvovo

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.dralelor.DraleLorRepository
import app.dralelor.ExamPayloadBus
import app.network.ChatApi
import app.privilege.PrivilegeRepository
import app.question2.QuestionRepository
import com.solvanix.android.core.model.ApiResponse
import com.solvanix.android.core.model.DraleLor
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import com.solvanix.android.feature.dralelor.SavedDraleLorPart
import com.solvanix.android.feature.dralelor.SavedDraleLorSession
import database.QuestionDaoModule
import database.RoomDatabaseModule
import feature.summary.ReportUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DraleLorViewModelTest {
    private val backend = Backend()
    private val db = RoomDatabaseModule.provideRoomDatabase(backend.context)

    @After
    fun tearDown() {
        // The database stays open: closing it while Room's invalidation tracker still refreshes on
        // its own thread can deadlock, and the next test has its own files anyway.
        backend.close()
    }

    /**
     * The defaults give an empty saved state and the backend's own api. Only DraleLorRepository
     * receives the replaceable api; PrivilegeRepository and QuestionRepository always use
     * backend.api.
     */
    private fun viewModel(saved: SavedStateHandle = SavedStateHandle(), api: ChatApi = backend.api) = DraleLorViewModel(
        DraleLorRepository(api),
        PrivilegeRepository(backend.api),
        backend.tokens,
        QuestionRepository(backend.api, QuestionDaoModule.provide(db)),
        saved,
    )

    /** Runs the main looper until [done] holds; network replies arrive on other threads. */
    private fun awaitMain(done: () -> Boolean) {
        // The limit is ten seconds of wall time. The check throws when it passes, so a stuck state
        // fails the test instead of hanging it.
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Builds parts numbered 1 to 3, each with question q{n}01 and sub-questions q{n}01_1 to
     * q{n}01_3. partIndex and subIndex are zero-based positions, remaining becomes the current
     * part's clock, and no preparation countdown is saved.
     */
    private fun savedSession(partIndex: Int, subIndex: Int, remaining: Int): SavedStateHandle {
        val parts = (1..3).map { no ->
            SavedDraleLorPart(no, Question("q${no}01"), (1..3).map { SubQuestion("q${no}01_$it", subQuestionNo = it, contentEn = "Question $it") })
        }
        val session = SavedDraleLorSession(DraleLor("m9"), parts, partIndex, subIndex, completedScores = emptyMap(), partRemainingSeconds = remaining, prepRemainingSeconds = null)
        // The session is stored as JSON under the mock_exam_session key, and the tests below
        // expect a view model built from this handle to offer a resume.
        return SavedStateHandle(mapOf("mock_exam_session" to Json.encodeToString(SavedDraleLorSession.serializer(), session)))
    }

    @Test
    fun anExamLeftByProcessDeathIsOfferedAndResumesWhereItStopped() {
        val vm = viewModel(savedSession(partIndex = 2, subIndex = 1, remaining = 77))
        // The offer holds the saved positions while nothing is applied yet: the state switches to
        // them only on ApplyPendingResume.
        assertEquals(PendingResume(2, 1, 3), vm.uiState.value.pendingResume)

        vm.handleIntent(ExamAction.ApplyPendingResume)
        val state = vm.uiState.value
        assertNull(state.pendingResume)
        assertEquals(2, state.currentPartIndex)
        assertEquals(1, state.currentSubIndexInPart)
        assertEquals(77, state.partRemainingSeconds)
        assertTrue(state.isExamInProgress)
    }

    @Test
    fun partsRun300Then120AfterASkippablePrepThen300() {
        val vm = viewModel(savedSession(partIndex = 0, subIndex = 0, remaining = 300))
        vm.handleIntent(ExamAction.ApplyPendingResume)
        // Ten seconds of looper time take the part clock from 300 to 290, one step per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(290, vm.uiState.value.partRemainingSeconds)

        vm.handleIntent(ExamAction.NextPart)
        assertEquals(1, vm.uiState.value.currentPartIndex)
        // Moving to part index 1 starts a 60-second preparation, and no question model is built
        // while it runs.
        assertEquals(60, vm.uiState.value.prepRemainingSeconds)
        assertNull(vm.buildQuestionModel())
        // The part's own clock waits while the preparation counts down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(50, vm.uiState.value.prepRemainingSeconds)
        assertEquals(120, vm.uiState.value.partRemainingSeconds)

        // Skipping the preparation clears it, leaves the part clock at its full 120 and makes a
        // question model available.
        vm.handleIntent(ExamAction.StartPartNow)
        assertNull(vm.uiState.value.prepRemainingSeconds)
        assertEquals(120, vm.uiState.value.partRemainingSeconds)
        assertNotNull(vm.buildQuestionModel())

        vm.handleIntent(ExamAction.NextPart)
        assertEquals(2, vm.uiState.value.currentPartIndex)
        assertNull(vm.uiState.value.prepRemainingSeconds)
        // Part index 2 has no preparation and starts from a full 300 seconds, as part index 0 did.
        assertEquals(300, vm.uiState.value.partRemainingSeconds)
    }

    @Test
    fun aFinishedExamShowsItsRecordEmitsOnePayloadAndSpendsTheFreeExam() {
        // The bus outlives a single test, so it is cleared before collecting; this lets the
        // single-payload count below reflect only this exam.
        ExamPayloadBus.INSTANCE.clear()
        val payloads = mutableListOf<ExamPayloadBus.Payload>()
        // Unconfined starts the collector at once in the calling thread, so it is subscribed
        // before the exam starts.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { ExamPayloadBus.flow.collect { payloads += it } }
        val vm = viewModel()
        vm.handleIntent(ExamAction.StartRandomExam)
        // Before backend.login, the start is refused with this message.
        assertEquals("请先登录后再开始模考", vm.uiState.value.message)
        backend.login()

        vm.handleIntent(ExamAction.StartRandomExam)
        awaitMain { vm.uiState.value.paper != null && !vm.uiState.value.isLoading }
        vm.handleIntent(ExamAction.FinishExam)
        awaitMain { vm.uiState.value.examJustCompleted }
        awaitMain { payloads.isNotEmpty() }
        // One more pass runs anything left queued on the main thread before the collector is
        // cancelled and the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        val state = vm.uiState.value
        assertEquals(vm.uiState.value.paper!!.draleLor.draleLorId, state.completedExam!!.draleLorId)
        assertEquals("COMPLETED", state.completedExam!!.status)
        // ReportUtils.normalize must turn the record's start time into a year-month-day
        // hour:minute form; the exact value is not checked.
        assertTrue(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}").matches(ReportUtils.normalize(state.completedExam!!.startTime)))
        // Scores are keyed by part index, so parts 0, 1 and 2 must all be scored.
        assertEquals(setOf(0, 1, 2), state.completedScores.keys)
        assertTrue(state.isSubmittable)
        assertEquals(1, payloads.size)
        assertEquals(state.completedExam, payloads.single().record)
        // The user has two earlier mock exams on record (the seed), so this is the third.
        assertEquals(3, payloads.single().examNumber)

        // The day's one free mock exam is spent: the next start is refused with the upgrade prompt.
        vm.handleIntent(ExamAction.StartRandomExam)
        // Waiting for loading to end is enough here, because the refusal shows as privilegeMessage
        // and no paper is involved.
        awaitMain { !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.privilegeMessage!!.isNotBlank())
        // The server counts three records: the two seeded ones plus this exam. The refused start
        // added none.
        assertEquals(3, runBlocking { DraleLorRepository(backend.api).getMockRecordCount(backend.tokens.currentUserId()!!) }.getOrThrow())
    }

    @Test
    fun aFailedScoreFetchFinishesNothingAndSaysSo() {
        backend.login()
        // Every ChatApi call is delegated to the backend except the score fetch, which answers
        // with code 503 and a message.
        val scoresDown = object : ChatApi by backend.api {
            override suspend fun getDraleLorScores(draleLorId: String) = ApiResponse<DraleLor>(503, msg = "评分服务繁忙")
        }
        val vm = viewModel(api = scoresDown)
        vm.handleIntent(ExamAction.StartRandomExam)
        awaitMain { vm.uiState.value.paper != null && !vm.uiState.value.isLoading }
        vm.handleIntent(ExamAction.FinishExam)
        // Only the end of loading can be awaited, because a failed finish sets no completion flag.
        awaitMain { !vm.uiState.value.isLoading }

        val state = vm.uiState.value
        assertEquals("评分服务繁忙", state.message)
        assertFalse(state.examJustCompleted)
        assertNull(state.completedExam)
        assertTrue(state.isExamInProgress)
    }
}
