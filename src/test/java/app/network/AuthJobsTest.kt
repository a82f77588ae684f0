/*
 * Exercises the app's network layer against the in-process test backend: phone login, bearer token
 * use, refresh on expiry, early session refresh, version and maintenance checks, and the session
 * change counter. Each test gets a fresh Backend, whose token store, API and server state are
 * shared by every call in that test and released in tearDown. The server's behaviour is steered by
 * writing its fields directly, such as the clock offset, the token lifetime, a device's session or
 * the maintenance payload. The client is then checked for how it reacts.
 */
package app.network

import config.MaintenanceRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.AuthState
import storage.LocalDataStore
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    private val backend = Backend()
    /**
     * A getter rather than a stored value, so each use reads backend.tokens afresh.
     */
    private val tokens get() = backend.tokens

    @After
    fun tearDown() = backend.close()

    @Test
    fun phoneLoginStoresTheTokenAndSendsItOnTheNextCall() = runBlocking {
        val auth = backend.authRepository
        assertTrue(auth.sendSmsCode("13800138000").isSuccess)
        // A fixed wrong code is rejected with the server's message and leaves no token stored.
        val wrong = auth.phoneLogin("13800138000", "000000", "device-1", "Pixel")
        assertEquals("验证码错误或已过期", wrong.exceptionOrNull()?.message)
        assertFalse(tokens.isLoggedIn())

        // The code the server generated for this number; the !! fails the test if no code was
        // sent.
        val code = backend.server.auth.lastSmsCode("13800138000")!!
        val login = auth.phoneLogin("13800138000", code, "device-1", "Pixel").getOrThrow()
        assertEquals(login.token, tokens.getToken())
        assertEquals(login.userId, tokens.currentUserId())
        assertTrue(auth.hasSession())

        // No token is passed here: the call only succeeds for this user if the client sends the
        // token stored by the login.
        val info = backend.api.getUserInfo()
        assertEquals(200, info.code)
        assertEquals(login.userId, info.data?.userId)
        // The default name uses the phone's last four digits: 13800138000 gives 用户8000.
        assertEquals("用户8000", info.data?.userName)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        val login = backend.login()
        // Moves the server's clock 31 days ahead, past the token's lifetime, so the call below
        // only succeeds after a refresh and a retry.
        backend.server.clockOffsetMillis = 31 * AuthState.DAY

        val info = backend.api.getUserInfo()
        assertEquals(login.userId, info.data?.userId)
        val refreshed = tokens.getToken()
        // A different token is stored, so the refresh happened.
        assertNotEquals(login.token, refreshed)

        // Once the device is logged out elsewhere the refresh is refused: the call fails with 401.
        val user = backend.server.auth.users.getValue(login.userId)
        backend.server.auth.kick(user, "device-1", "LOGOUT_BY_OTHER_DEVICE")
        // With the device kicked the refresh is refused, so the 401 reaches the caller as an
        // HttpException.
        val error = runCatching { backend.api.getUserInfo() }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
        // The refused refresh leaves the stored token as it was rather than clearing it.
        assertEquals(refreshed, tokens.getToken())
    }

    @Test
    fun sessionIsRefreshedOnlyInTheLastWeekBeforeExpiry() = runBlocking {
        backend.login()
        val fresh = tokens.getToken()!!
        // A token from a normal login has more than a week left, so nothing is refreshed and the
        // token stays the same.
        assertFalse(backend.authRepository.checkSessionFresh())
        assertEquals(fresh, tokens.getToken())

        // With a 3-day lifetime the next login's token ends within a week, so checkSessionFresh
        // refreshes it and returns true.
        backend.server.auth.tokenTtlMillis = 3 * AuthState.DAY
        backend.login()
        val ending = tokens.getToken()!!
        assertTrue(backend.authRepository.checkSessionFresh())
        assertNotEquals(ending, tokens.getToken())
    }

    @Test
    fun versionCheckAndMaintenanceComeFromTheServer() = runBlocking {
        val versions = LocalDataStore(backend.api)
        val update = versions.fetchVersion(1, "1.0.0").getOrThrow()
        assertTrue(update.hasUpdate)
        assertFalse(update.force)
        // Installed build 1 is offered latest build 2 as an optional update; build 0 below gets a
        // forced update and build 2 gets none.
        assertEquals(2, update.latestBuildNumber)
        assertTrue(versions.checkVersion(0, "0.9.0").getOrThrow().force)
        assertFalse(versions.checkVersion(2, "1.1.0").getOrThrow().hasUpdate)

        val maintenance = MaintenanceRepository(backend.api)
        assertFalse(maintenance.fetchMaintenanceStatus().getOrThrow().maintenanceMode)
        // The next fetch reads this new payload from the server.
        backend.server.config.maintenance = buildJsonObject {
            put("maintenanceMode", JsonPrimitive(true))
            put("maintenanceMessage", JsonPrimitive("系统升级中"))
        }
        val down = maintenance.fetchMaintenanceStatus().getOrThrow()
        assertTrue(down.maintenanceMode)
        assertEquals("系统升级中", down.maintenanceMessage)
    }

    @Test
    fun loginAndLogoutMoveTheSessionSignal() {
        // Starting value of the session counter; login is expected to raise it by one and logout
        // by one more.
        val start = tokens.sessionChanges().value
        backend.login()
        assertEquals(start + 1, tokens.sessionVersion.value)
        backend.authRepository.logout()
        assertEquals(start + 2, tokens.countChanges().value)
        // Logout clears the login flag, the token and the user id together.
        assertFalse(tokens.isLoggedIn())
        assertNull(tokens.getToken())
        assertNull(tokens.currentUserId())
    }
}
