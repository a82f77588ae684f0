/*
 * Takes MembershipViewModel through a WeChat purchase that the server never marks as paid. The
 * view model produces a payment request. pay runs on an IO coroutine and waits until
 * WXPayEntryActivity is created, and its result comes back as NEEDS_CONFIRM. After the user
 * confirms, polling ends with the order still PENDING, no message, no VIP status and the order
 * number kept in the token store.
 */
package app.membership.ui

import android.os.Looper
import app.payment.PayType
import app.payment.PaymentRepositoryImpl
import com.solvanix.android.wxapi.WXPayEntryActivity
import data.repository.ApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MembershipViewModelTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    /** Runs the main looper, moving its clock on, until [done] holds. */
    private fun settle(done: () -> Boolean) {
        // The limit is twenty seconds of wall time, while each pass moves the looper's clock by
        // 500 ms, so delayed polls the view model schedules run much faster than in real time.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(5)
        }
    }

    @Test
    fun anOrderTheServerLeavesUnpaidEndsAsNeedingConfirmationAfterItsPolls() {
        backend.login()
        val viewModel = MembershipViewModel(
            ApiRepository(backend.api), PaymentRepositoryImpl(backend.api), backend.tokens, backend.monitor,
        )
        settle { !viewModel.uiState.value.isLoading }
        viewModel.handleIntent(PaymentEvent.StartPurchase(2, PayType.WECHAT))
        settle { viewModel.uiState.value.paymentRequest != null }
        val request = viewModel.uiState.value.paymentRequest!!

        // WeChat answers by starting the entry activity, which hands the answer to the waiting launch.
        val launch = CoroutineScope(Dispatchers.IO).async { pay(backend.context, request) }
        val application = shadowOf(backend.context)
        settle { application.peekNextStartedActivity() != null }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, application.nextStartedActivity).create()
        val result = runBlocking { launch.await() }
        assertEquals(PaymentOutcome.NEEDS_CONFIRM, result.outcome)

        viewModel.handleIntent(PaymentEvent.PaymentLaunchFinished(request.orderNo, result))
        // A NEEDS_CONFIRM result leaves the order pending in state instead of finishing the
        // purchase.
        assertEquals(request.orderNo, viewModel.uiState.value.pendingOrderNo)

        viewModel.handleIntent(PaymentEvent.ConfirmPaymentDone)
        // Confirming starts polling the order; settle advances the clock until the payment is no
        // longer in progress.
        settle { !viewModel.uiState.value.isPaymentInProgress }
        val state = viewModel.uiState.value
        assertEquals("PENDING", state.paymentResponse?.status)
        assertNull(state.message)
        assertFalse(state.membershipStatus!!.isVip)
        // Still saved, so the next start polls it again.
        assertEquals(request.orderNo, backend.tokens.pendingOrderNo)
    }
}
