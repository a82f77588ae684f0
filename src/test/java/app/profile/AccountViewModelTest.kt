/*
 * Drives AccountViewModel directly, built over one test backend's API, token store and context,
 * and polls its UI state until each asynchronous step has landed. Nickname edits are trimmed and
 * length-checked before any request is made. The font size step is kept in its own store, apart
 * from the session.
 */
package app.profile

import android.os.Looper
import app.consent.DarkThemeStore
import app.consent.FontSizeStore
import app.consent.PrivacyConsentPrefs
import app.privilege.PrivilegeRepository
import app.user.UserRepository
import data.repository.ApiRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.LocalDataStore
import testing.Backend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    /**
     * Polls done, running main-looper work 100 ms at a time and sleeping briefly so background
     * threads can progress; fails after 10 seconds.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun accountViewModel(): AccountViewModel {
        val context = backend.context
        return AccountViewModel(
            UserRepository(backend.api), ApiRepository(backend.api), PrivilegeRepository(backend.api), backend.tokens,
            DarkThemeStore(context), FontSizeStore(context), PrivacyConsentPrefs(context), LocalDataStore(backend.api),
            context,
        )
    }

    @Test
    fun aNicknameIsTrimmedAndRefusedOutsideTwoToTwentyCharacters() {
        backend.login()
        val viewModel = accountViewModel()
        // Waits for the profile from the server before editing it.
        settle { viewModel.uiState.value.profile != null }

        // "  a  " trims to one character, below 2, so it is refused at once: no update starts and
        // the message is set.
        viewModel.onIntent(SettingsAction.UpdateName("  a  "))
        assertFalse(viewModel.uiState.value.isUpdatingName)
        assertEquals("昵称长度需在 2-20 个字符之间", viewModel.uiState.value.message)

        // "  Lily  " trims to four characters, inside 2 to 20, so it is saved and the trimmed name
        // is shown.
        viewModel.onIntent(SettingsAction.UpdateName("  Lily  "))
        settle { !viewModel.uiState.value.isUpdatingName }
        assertEquals("Lily", viewModel.uiState.value.profile?.userName)
    }

    @Test
    fun theChosenFontSizeStaysWhenTheSessionChanges() {
        backend.login()
        val viewModel = accountViewModel()
        settle { viewModel.uiState.value.profile != null }
        viewModel.onIntent(SettingsAction.SetFontSizeStep(5))
        settle { viewModel.uiState.value.fontSizeStep == 5 }

        // Clearing the tokens ends the session, and the view model drops the profile; the font
        // step must not change with it.
        backend.tokens.clear()
        settle { viewModel.uiState.value.profile == null }
        assertEquals(5, viewModel.uiState.value.fontSizeStep)
        // The store outlives the test; the next one starts from the default again.
        viewModel.onIntent(SettingsAction.SetFontSizeStep(3))
        settle { viewModel.uiState.value.fontSizeStep == 3 }
    }
}
