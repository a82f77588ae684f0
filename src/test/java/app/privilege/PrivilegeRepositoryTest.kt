/*
 * Checks the custom-answer daily quota through PrivilegeRepository after a login. Three free uses
 * are allowed, and recording them one by one brings the remaining count to zero. A fourth use is
 * refused, while another feature's quota is left untouched.
 */
package app.privilege

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class PrivilegeRepositoryTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theCheckSaysNoOnceTheFreeQuotaIsUsed() = runBlocking {
        backend.login()
        val privileges = PrivilegeRepository(backend.api)
        val first = privileges.checkCustomAnswerPrivilege().getOrThrow()
        assertTrue(first.canAccess && first.canUse)
        // The limit is 3 a day, so three recorded uses exhaust it.
        assertEquals(3, first.dailyLimit)

        // Each use is recorded under its own chat id, chat0 to chat2.
        repeat(3) { privileges.recordCustomAnswerUsage("chat$it").getOrThrow() }
        val spent = privileges.checkCustomAnswerPrivilege().getOrThrow()
        assertFalse(spent.canUse)
        assertEquals(0, spent.remainingCount)
        // A fourth use is refused, and the other features keep their own quota.
        assertTrue(privileges.recordCustomAnswerUsage("chat3").isFailure)
        assertTrue(privileges.checkDraleLorPrivilege().getOrThrow().canUse)
    }
}
