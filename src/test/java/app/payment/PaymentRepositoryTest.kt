/*
 * Checks ordering a membership against the test backend after a login. The membership items and
 * the VIP status come from ApiRepository, and orders come from PaymentRepositoryImpl, both on the
 * same API. Creating and querying orders never completes a payment, so the user is expected to
 * stay without VIP throughout.
 */
package app.payment

import data.repository.ApiRepository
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
class PaymentRepositoryTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun anOrderIsCreatedOnItsChannelAndStaysUnpaid() = runBlocking {
        val user = backend.login()
        val membership = ApiRepository(backend.api)
        // The backend offers two membership items.
        assertEquals(2, membership.loadItems().getOrThrow().size)
        assertFalse(membership.loadMembershipStatus(user.userId).getOrThrow().isVip)

        val payments = PaymentRepositoryImpl(backend.api)
        val wechat = payments.createPaymentOrder(user.userId, 2, PayType.WECHAT).getOrThrow()
        assertEquals("WECHAT", wechat.payType)
        assertTrue(wechat.wechatParams.isNotEmpty())
        val alipay = payments.createPaymentOrder(user.userId, 1, PayType.ALIPAY).getOrThrow()
        assertEquals("ALIPAY", alipay.payType)
        // Item 1 is priced at 30.0 on the Alipay order.
        assertEquals(30.0, alipay.amount)

        // No payment is made, so the order is still pending and the status below still shows no
        // VIP.
        assertEquals("PENDING", payments.queryOrder(wechat.orderNo).getOrThrow().status)
        assertFalse(membership.loadMembershipStatus(user.userId).getOrThrow().isVip)
    }
}
