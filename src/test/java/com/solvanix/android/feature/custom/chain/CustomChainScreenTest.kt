/*
 * Checks that the chain screen, shown to a user who has not logged in, shows its login prompt, and
 * that tapping 登录 calls the login request the screen gets from LocalCustomLoginRequest. The view
 * model and its repository are built by hand from the backend's Retrofit, JSON, token store and
 * context. The screen is then composed in a bare ComponentActivity, with every callback parameter
 * a no-op.
 */
package com.solvanix.android.feature.custom.chain

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import app.consent.PageFlagStore
import app.error.Part2Repository
import app.network.RepoApiFactory
import brironia.AdaptationViewModel
import com.solvanix.android.feature.custom.answer.LocalCustomLoginRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Backend
import testing.Screen

/** The chain segment's host for a user who is not logged in (the app's tabs show only once one is). */
@RunWith(RobolectricTestRunner::class)
class CustomChainScreenTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun loggedOutTheChainAsksToLogIn() {
        val repository = Part2Repository(RepoApiFactory.provideRepoService(backend.retrofit), backend.json.json, backend.tokens, backend.context)
        val viewModel = AdaptationViewModel(repository, backend.tokens, PageFlagStore(backend.context))
        // Only the composition-local login request sets this flag, because the screen's own
        // callbacks do nothing.
        var loginAsked = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The screen gets its login request from this composition local rather than from a
            // parameter, so the test supplies it here.
            CompositionLocalProvider(LocalCustomLoginRequest provides { loginAsked = true }) {
                CustomChainScreen(true, true, {}, {}, {}, { _, _, _ -> }, {}, {}, viewModel)
            }
        }
        val screen = Screen(activity)

        // No backend.login() runs first, so the logged-out prompt is what the screen should show.
        assertTrue(screen.waitFor("登录后查看 Part 2 串题方案"))
        screen.tap("登录")
        assertTrue(loginAsked)
    }
}
