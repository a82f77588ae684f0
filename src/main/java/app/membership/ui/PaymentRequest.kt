package app.membership.ui

import app.payment.PayType

/** What [pay] needs to launch a channel's SDK for one order. */
data class PaymentRequest(
    val orderNo: String,
    val payType: PayType,
    /** The server's mock mode: no SDK is launched. */
    val mockMode: Boolean,
    /** Alipay's signed order string. */
    val orderString: String?,
    /** WeChat Pay's launch parameters (partnerId, prepayId, nonceStr, timeStamp, sign, ...). */
    val wechatParams: Map<String, String>,
)
