/*
 * Drives AdaptationViewModel over a Part2Repository built the way RepoApiFactory provides it,
 * against a logged-in Backend. The test fills a slot, generates material, waits through the view
 * model's polling, loads the history, deletes its single version, then checks both the ui state
 * and the server's page total. awaitMain advances the paused main looper's clock so that delayed
 * polls fire.
 */
package brironia

import android.os.Looper
import app.consent.PageFlagStore
import app.error.Part2Repository
import app.network.RepoApiFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdaptationViewModelTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    /** Runs the main looper, its clock moving with the polls' delays, until [done] holds. */
    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            // idleFor moves the looper clock 500 ms per pass, firing delayed posts; the real sleep
            // lets network work finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    @Test
    fun deletingAVersionFromTheHistoryDeletesItOnTheServer() {
        backend.login()
        val repository = Part2Repository(RepoApiFactory.provideRepoService(backend.retrofit), backend.json.json, backend.tokens, backend.context)
        val vm = AdaptationViewModel(repository, backend.tokens, PageFlagStore(backend.context))

        vm.setAnswerText(1, 1, "my grandfather, a retired teacher")
        vm.generateMaterial(1)
        // The new material's page is queued once the scheme has been reloaded.
        awaitMain { vm.uiState.value.route.isNotEmpty() }

        vm.loadHistory(true)
        awaitMain { vm.uiState.value.history.isNotEmpty() }
        // single() fails unless exactly one version exists, the one just generated.
        vm.deleteHistoryItem(vm.uiState.value.history.single())
        awaitMain { vm.uiState.value.history.isEmpty() }

        assertEquals("已删除这一版", vm.uiState.value.message)
        assertTrue(vm.uiState.value.materials.isEmpty())
        // A total of 0 from fetchPage(0, 20) confirms the delete reached the server and not only
        // the local list.
        assertEquals(0, runBlocking { repository.fetchPage(0, 20) }.total)
    }
}
