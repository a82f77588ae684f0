/*
 * Checks that deleting a selection in the practice view model removes exactly the selected
 * records, both from its state and from the server. The view model loads its records by itself
 * once it is built. awaitState pumps the main looper until a predicate on stateFlow holds. Edits
 * then go through handleIntent in order: enter edit mode, toggle selections, delete. The same
 * repository instance then reads the server's list to compare.
 */
package feature.summary

import android.os.Looper
import app.consent.ItemSetStore
import app.consent.VoiceStore
import app.dictionary2.DictOverrideStore
import app.dictionary2.DictionaryLookup
import app.dralelor.DraleLorRepository
import app.media.TtsPlayer
import app.practice.data.PracticeRepository
import app.tts.TtsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import translate.LocalTranslator
import translate.TranslationRepository

@RunWith(RobolectricTestRunner::class)
class PracticeViewModelTest {
    private val backend = Backend()
    /**
     * The view model and the final server read share this repository, so both talk to the same
     * backend.
     */
    private val repository = PracticeRepository(backend.api, TranslationRepository(backend.api, LocalTranslator()))

    @After
    fun tearDown() = backend.close()

    private fun viewModel() = PracticeViewModel(
        repository, DraleLorRepository(backend.api), backend.tokens, TtsRepository(backend.api),
        TtsPlayer(backend.context, backend.monitor), VoiceStore(backend.context),
        DictionaryLookup(backend.context, backend.api, DictOverrideStore(backend.context, backend.api)),
        backend.tokens, ItemSetStore(backend.context),
    )

    /** Runs the main looper until the state passes [done]. */
    private fun PracticeViewModel.awaitState(done: (SummaryUiState) -> Boolean): SummaryUiState {
        // The wait lasts five seconds at ten-millisecond steps. On timeout, check throws with the
        // last state in its message.
        val deadline = System.currentTimeMillis() + 5_000
        while (!done(stateFlow.value)) {
            check(System.currentTimeMillis() < deadline) { "state never arrived: ${stateFlow.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return stateFlow.value
    }

    @Test
    fun deletingTheSelectionRemovesExactlyTheSelectedRecords() {
        val userId = backend.login().userId
        val viewModel = viewModel()
        // This waits for a loaded, non-empty list. The !! fails the test if any record has no
        // practiceId.
        val ids = viewModel.awaitState { it.practiceRecords.isNotEmpty() && !it.isLoading }.practiceRecords.map { it.practiceId!! }

        // Selection toggles come only after edit mode is entered.
        viewModel.handleIntent(ReviewAction.EnterEditMode)
        viewModel.handleIntent(ReviewAction.ToggleRecordSelection(ids[0]))
        viewModel.handleIntent(ReviewAction.ToggleRecordSelection(ids[2]))
        viewModel.handleIntent(ReviewAction.DeleteSelectedRecords)
        // A non-null message while isDeleting is false marks the delete as finished.
        val state = viewModel.awaitState { !it.isDeleting && it.message != null }

        // For ids [a, b, c, d], removing the first and third leaves [b, d] in their original
        // order. List equality checks that order too.
        val kept = ids - setOf(ids[0], ids[2])
        assertEquals(kept, state.practiceRecords.map { it.practiceId })
        assertTrue(state.selectedRecordIds.isEmpty())
        // getPracticeRecords suspends, so it runs in runBlocking, and the server's list must match
        // the kept ids in the same order.
        val onServer = runBlocking { repository.getPracticeRecords(userId).getOrThrow() }.records.map { it.practiceId }
        assertEquals(kept, onServer)
    }
}
