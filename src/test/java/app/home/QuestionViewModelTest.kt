/*
 * Builds a QuestionViewModel on the testing Backend and a Room database, and checks that
 * dismissing a question's completion mark hides it until the question's completed sub-question
 * count grows. The view model's work finishes on other threads, so settle keeps draining the main
 * looper until the expected state appears or five seconds pass.
 */
package app.home

import android.os.Looper
import app.consent.CompletionMarkStore
import app.consent.VoiceStore
import app.dictionary2.DictOverrideStore
import app.dictionary2.DictionaryLookup
import app.media.TtsPlayer
import app.question2.QuestionRepository
import app.tts.TtsRepository
import com.solvanix.android.core.model.Question
import database.QuestionDaoModule
import database.RoomDatabaseModule
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class QuestionViewModelTest {
    private val backend = Backend()
    private val db = RoomDatabaseModule.provideRoomDatabase(backend.context)
    private val viewModel = QuestionViewModel(
        QuestionRepository(backend.api, QuestionDaoModule.provide(db)),
        backend.tokens,
        DictionaryLookup(backend.context, backend.api, DictOverrideStore(backend.context, backend.api)),
        TtsRepository(backend.api),
        TtsPlayer(backend.context, backend.monitor),
        VoiceStore(backend.context),
        CompletionMarkStore(backend.context),
    )

    @After
    fun tearDown() {
        // The database stays open: closing it while Room's invalidation tracker still refreshes on
        // its own thread can deadlock, and the next test has its own files anyway.
        backend.close()
    }

    /**
     * The method polls rather than idling once: idle only runs what is already queued, and results
     * posted later from background threads need further passes. The 10 ms sleep gives those
     * threads time to post.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out in state ${viewModel.uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aDismissedMarkStaysHiddenUntilMoreSubQuestionsAreCompleted() {
        // With completedSubCount at 2 and nothing dismissed, a mark is needed, as the first
        // assertion shows.
        val question = Question("q101", freq = 0, completedSubCount = 2)
        assertTrue(HomeUiStateKt.needsCompletionMark(viewModel.uiState.value, question))

        viewModel.handle(QuestionEvent.DismissMark(question))
        settle { viewModel.uiState.value.dismissedMarks.isNotEmpty() }
        assertFalse(HomeUiStateKt.needsCompletionMark(viewModel.uiState.value, question))
        // Raising the count from 2 to 3 makes the mark needed again, so a dismissal holds only for
        // the count it was made at.
        assertTrue(HomeUiStateKt.needsCompletionMark(viewModel.uiState.value, question.copy(completedSubCount = 3)))
    }
}
