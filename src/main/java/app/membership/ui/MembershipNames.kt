package app.membership.ui

import app.consent.SessionStore
import app.payment.PayType
import com.solvanix.android.core.model.PaymentOrderResponse

// The names the membership code reads the session and the order under.

internal val SessionStore.isLoggedIn: Boolean get() = isLoggedIn()

internal val SessionStore.userId: Long? get() = getUserId()

internal val PaymentOrderResponse.orderId: String get() = orderNo

internal val PaymentOrderResponse.mock: Boolean get() = mockMode

/** The order-to-request conversion under the name MembershipViewModel calls it. */
object PaymentProcessor {
    fun toPaymentRequest(order: PaymentOrderResponse, fallbackPayType: PayType): PaymentRequest =
        order.toPaymentRequest(fallbackPayType)
}
