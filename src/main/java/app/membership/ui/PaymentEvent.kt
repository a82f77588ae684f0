package app.membership.ui

import app.payment.PayType

/**
 * 支付页面事件（界面层意图）。
 */
sealed interface PaymentEvent {
    /** 刷新数据。 */
    data object Refresh : PaymentEvent

    /** 开始购买指定套餐。 */
    data class StartPurchase(
        val packageId: Int,
        val payType: PayType
    ) : PaymentEvent

    /** 支付拉起完成后的结果。 */
    data class PaymentLaunchFinished(
        val orderNo: String,
        val result: PaymentLaunchResult
    ) : PaymentEvent

    /** 用户确认“我已完成支付”。 */
    data object ConfirmPaymentDone : PaymentEvent

    /** 关闭支付确认。 */
    data object DismissPaymentConfirm : PaymentEvent

    /** 清除消息。 */
    data object ClearMessage : PaymentEvent
}
