/*
 * Drives StudyViewModel directly over the test backend's API and context. It waits for the
 * top-level resources to load, selects a folder, then selects the folder's first child. Each step
 * is asynchronous, so settle polls the state, running main-looper work between checks, until the
 * expected change appears.
 */
package app.resources

import android.os.Looper
import app.consent.VoiceStore
import app.dictionary2.DictOverrideStore
import app.dictionary2.DictionaryLookup
import app.media.TtsPlayer
import app.tts.TtsRepository
import com.solvanix.android.core.model.StudyResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ContentRepository
import testing.Backend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StudyViewModelTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    /**
     * Runs main-looper work 100 ms at a time and sleeps briefly between checks; fails after 10
     * seconds.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    @Test
    fun aFolderOpensItsChildrenAndALeafItsContent() {
        val context = backend.context
        val viewModel = StudyViewModel(
            ContentRepository(backend.api),
            DictionaryLookup(context, backend.api, DictOverrideStore(context, backend.api)),
            TtsRepository(backend.api),
            TtsPlayer(context, backend.monitor),
            VoiceStore(context),
        )
        settle { viewModel.state.value.resources.isNotEmpty() && !viewModel.state.value.isLoadingArticles }
        // The first resource that is a folder; hasChildren is compared with true because it may be
        // null.
        val folder = viewModel.state.value.resources.map { it as StudyResource }.first { it.hasChildren == true }

        viewModel.onIntent(ResourcesAction.ResourceSelected(folder))
        settle { viewModel.state.value.children.isNotEmpty() }
        assertEquals(folder.id, viewModel.state.value.selectedResourceId?.id)
        // A selected folder shows its children and has no content of its own.
        assertNull(viewModel.state.value.content)

        val leaf = viewModel.state.value.children.first() as StudyResource
        viewModel.onIntent(ResourcesAction.ResourceSelected(leaf))
        settle { viewModel.state.value.content != null }
        // Selecting a leaf loads its content and keeps the leaf as the content's resource.
        assertEquals(leaf, viewModel.state.value.contentResource)
        assertTrue(viewModel.state.value.content!!.content.isNotEmpty())
        // The folder stays selected while its child's content is shown.
        assertEquals(folder.id, viewModel.state.value.selectedResourceId?.id)
    }
}
