/*
 * Builds a real VersionViewModel over the test backend and checks how an ignored build is handled.
 * After requestUpdate clears the prompt, a repeat check from the same build shows nothing, while a
 * check from an older build returns a forced update naming build 2.
 */
package app.bootstrap

import android.os.Looper
import app.consent.IgnoredBuildStore
import app.consent.PrivacyConsentPrefs
import app.dictionary2.DictOverrideStore
import com.solvanix.android.AnrWatchdog
import com.solvanix.android.ConsentGatedStartup
import config.MaintenanceRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.LocalDataStore
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class VersionViewModelTest {
    private val backend = Backend()
    private val viewModel = VersionViewModel(
        LocalDataStore(backend.api),
        MaintenanceRepository(backend.api),
        IgnoredBuildStore(backend.context),
        PrivacyConsentPrefs(backend.context),
        ConsentGatedStartup(
            backend.context,
            backend.monitor,
            AnrWatchdog(backend.context, backend.monitor),
            DictOverrideStore(backend.context, backend.api),
        ),
    )
    private val state get() = viewModel.state.value

    @After
    fun tearDown() = backend.close()

    /**
     * Pumps the main looper every 10 ms until the condition holds, failing after 5 seconds with
     * the current state in the message.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out in state $state" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anIgnoredBuildStaysHiddenUnlessTheUpdateIsForced() {
        viewModel.fetchVersionCheck(1, "1.0.0")
        settle { state.versionResponse != null }
        viewModel.requestUpdate()
        settle { state.versionResponse == null }

        viewModel.fetchVersionCheck(1, "1.0.0")
        // Nothing is expected to appear, so there is no condition to wait on; 50 pumps 20 ms apart
        // give the check about a second to show a response.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(state.versionResponse)

        // Build 0 gets a forced response, which is shown even though a build was ignored.
        viewModel.fetchVersionCheck(0, "0.9.0")
        settle { state.versionResponse != null }
        assertTrue(state.versionResponse!!.force)
        assertEquals(2, state.versionResponse!!.latestBuildNumber)
    }
}
