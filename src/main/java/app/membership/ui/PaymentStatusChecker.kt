package app.membership.ui

import com.solvanix.android.core.model.PaymentOrderResponse

/** Reads an order's status as the server reports it. */
object PaymentStatusChecker {
    fun isPaid(order: PaymentOrderResponse): Boolean = order.status.equals("PAID", ignoreCase = true)

    fun isFailed(order: PaymentOrderResponse): Boolean = order.status.equals("FAILED", ignoreCase = true)
}
