/*
 * Checks that SessionViewModel ignores logins until markPending is called: a login before that
 * leaves loggedIn false, and one after it sets loggedIn true.
 */
package app.bootstrap

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun aLoginIsPublishedOnlyAfterMarkPending() {
        val viewModel = SessionViewModel(backend.tokens, backend.authRepository)
        backend.login()
        // Idling the main looper runs the posted work, so the view model sees the login before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.loggedIn.value)

        viewModel.markPending()
        backend.login()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.loggedIn.value)
    }
}
