/*
 * Launches a membership payment through the WeChat or Alipay SDK and turns the SDK's reply into a
 * PaymentLaunchResult holding an outcome, a map of string details and a retry flag.
 * toPaymentRequest builds the request from the backend order response. pay then returns early for
 * mock requests, checks app IDs and backend parameters, and hands off by PayType to payWithAlipay
 * or payWithWechat. Apart from failures that return ERROR, only Alipay status "9000" or WeChat
 * ERR_OK gives CONFIRMED_PAID. Every other reply stays NEEDS_CONFIRM, so the order must be
 * confirmed elsewhere.
 */
package app.membership.ui

import android.app.Activity
import android.content.Context
import app.auth2.WeChatAuthCallbacks
import app.payment.PayType
import com.alipay.sdk.app.PayTask
import com.solvanix.android.core.model.PaymentOrderResponse
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale

/**
 * 统一处理不同渠道的支付：校验必要参数后按渠道调起对应 SDK。
 */
@Suppress("TooGenericExceptionCaught")
suspend fun pay(
    context: Context,
    request: PaymentRequest
): PaymentLaunchResult {
    // Mock mode returns before any check, so no SDK is touched and the result still needs
    // confirmation.
    if (request.mockMode) {
        return PaymentLaunchResult(
            outcome = PaymentOutcome.NEEDS_CONFIRM,
            extra = mapOf("channel" to "mock")
        )
    }

    // App ID checks run before parameter checks, so a request missing both reports missing_app_id.
    if (request.payType == PayType.WECHAT && AppConstants.WECHAT_APP_ID.isBlank()) {
        return createErrorResult("wechat", "missing_app_id", "缺少微信 AppID，暂不能调起微信支付。")
    }
    if (request.payType == PayType.ALIPAY && AppConstants.ALIPAY_APP_ID.isBlank()) {
        return createErrorResult("alipay", "missing_app_id", "缺少支付宝 AppID，暂不能调起支付宝支付。")
    }

    if (request.payType == PayType.WECHAT && request.wechatParams.isEmpty()) {
        return createErrorResult("wechat", "missing_prepay_params", "后端未返回微信支付调起参数，请稍后重试。")
    }
    if (request.payType == PayType.ALIPAY && request.orderString.isNullOrBlank()) {
        return createErrorResult("alipay", "missing_order_string", "后端未返回支付宝 orderString，请稍后重试。")
    }

    return when (request.payType) {
        PayType.WECHAT -> payWithWechat(context, request)
        PayType.ALIPAY -> payWithAlipay(context, request)
        else -> createErrorResult("unknown", "unsupported_pay_type", "暂不支持的支付方式。")
    }
}

/**
 * 支付宝支付：使用官方 PayTask 调起 SDK。
 */
@Suppress("TooGenericExceptionCaught")
suspend fun payWithAlipay(
    context: Context,
    request: PaymentRequest
): PaymentLaunchResult = withContext(Dispatchers.Main) {
    // Any exception in this block, including one from the SDK, becomes a retryable NEEDS_CONFIRM
    // with reason sdk_exception instead of propagating.
    try {
        // PayTask takes an Activity, so an application or service Context yields an ERROR result.
        val activity = context as? Activity
        if (activity == null) {
            return@withContext createErrorResult("alipay", "no_activity", "无法获取 Activity，请重新打开页面。")
        }

        val orderStr = request.orderString
        val payTask = PayTask(activity)
        val result = payTask.payV2(orderStr, true)
        // A missing resultStatus key is read as an empty string, which the else branch below
        // handles.
        val resultStatus = result["resultStatus"].orEmpty()
        val extra = buildMap {
            put("channel", "alipay")
            // A blank status is stored as "(blank)" so the extra map always carries the key.
            put("resultStatus", resultStatus.ifBlank { "(blank)" })
            result["memo"]?.takeIf { it.isNotBlank() }?.let { put("memo", it) }
        }

        // Only "9000" counts as paid. "6001", "6004" and "8000" give NEEDS_CONFIRM without
        // retryable set, and any other status, blank included, gives NEEDS_CONFIRM with retryable
        // true.
        when (resultStatus) {
            "6001", "6004", "8000" -> PaymentLaunchResult(
                outcome = PaymentOutcome.NEEDS_CONFIRM,
                extra = extra
            )
            "9000" -> PaymentLaunchResult(
                outcome = PaymentOutcome.CONFIRMED_PAID,
                extra = extra
            )
            else -> PaymentLaunchResult(
                outcome = PaymentOutcome.NEEDS_CONFIRM,
                extra = extra,
                retryable = true
            )
        }
    } catch (e: Exception) {
        PaymentLaunchResult(
            outcome = PaymentOutcome.NEEDS_CONFIRM,
            extra = mapOf(
                "channel" to "alipay",
                "reason" to "sdk_exception"
            ),
            throwable = e,
            retryable = true
        )
    }
}

/**
 * 微信支付：调起 SDK 并结合回调确认支付结果。
 */
@Suppress("TooGenericExceptionCaught")
suspend fun payWithWechat(
    context: Context,
    request: PaymentRequest
): PaymentLaunchResult = withContext(Dispatchers.IO) {
    val wxParams = request.wechatParams
    // A non-blank appId from the backend wins; {"appId": ""} or no key falls back to
    // AppConstants.WECHAT_APP_ID.
    val appId = wxParams["appId"]?.takeIf { it.isNotBlank() } ?: AppConstants.WECHAT_APP_ID
    if (appId.isBlank()) {
        return@withContext createErrorResult("wechat", "missing_app_id", "缺少微信 AppID，暂不能调起微信支付。")
    }

    val wxApi = WXAPIFactory.createWXAPI(
        context.applicationContext,
        appId,
        true
    )

    if (!wxApi.isWXAppInstalled) {
        return@withContext createErrorResult("wechat", "wechat_not_installed", "未检测到微信，请安装微信后重试或改用支付宝。")
    }

    wxApi.registerApp(appId)
    // The reset runs before sendReq, ahead of the callback that payResults.first() waits for
    // below.
    WeChatAuthCallbacks.resetPayReplay()

    val req = PayReq().apply {
        this.appId = appId
        partnerId = wxParams["partnerId"]
        prepayId = wxParams["prepayId"]
        // A missing or blank packageValue defaults to "Sign=WXPay".
        packageValue = wxParams["packageValue"]?.takeIf { it.isNotBlank() }
            ?: "Sign=WXPay"
        nonceStr = wxParams["nonceStr"]
        timeStamp = wxParams["timeStamp"]
        sign = wxParams["sign"]
    }

    // A false return gives a retryable ERROR; on true the outcome comes only from the callback
    // flow.
    val sendOk = wxApi.sendReq(req)
    if (!sendOk) {
        return@withContext createErrorResult("wechat", "send_req_false", "调起微信支付失败，请重试。")
    }

    // 最多等待 5 分钟的微信支付回调。
    val payResult = withTimeoutOrNull(5 * 60 * 1000L) { WeChatAuthCallbacks.payResults.first() }
    // The limit is 5 × 60 × 1000 = 300000 ms; null means no callback arrived in time.
    if (payResult == null) {
        return@withContext PaymentLaunchResult(
            outcome = PaymentOutcome.NEEDS_CONFIRM,
            extra = mapOf("channel" to "wechat", "reason" to "callback_timeout"),
            retryable = true
        )
    }

    val extra = buildMap {
        put("channel", "wechat")
        put("errCode", payResult.errorCode.toString())
        payResult.errorMessage?.takeIf { it.isNotBlank() }?.let { put("errStr", it) }
    }

    // ERR_OK is paid, a user cancel needs confirmation without retryable set, and any other code
    // needs confirmation and is retryable.
    when (payResult.errorCode) {
        BaseResp.ErrCode.ERR_OK -> PaymentLaunchResult(
            outcome = PaymentOutcome.CONFIRMED_PAID,
            extra = extra
        )

        BaseResp.ErrCode.ERR_USER_CANCEL -> PaymentLaunchResult(
            outcome = PaymentOutcome.NEEDS_CONFIRM,
            extra = extra
        )

        else -> PaymentLaunchResult(
            outcome = PaymentOutcome.NEEDS_CONFIRM,
            extra = extra,
            retryable = true
        )
    }
}

/**
 * Every pre-launch failure shares this shape: ERROR, retryable, a user-facing message, plus
 * channel and reason in extra.
 */
private fun createErrorResult(
    channel: String,
    reason: String,
    message: String
): PaymentLaunchResult = PaymentLaunchResult(
    outcome = PaymentOutcome.ERROR,
    message = message,
    extra = mapOf(
        "channel" to channel,
        "reason" to reason
    ),
    retryable = true
)

/**
 * 将后端下单结果转换为支付请求；无法识别的支付方式回退到 [fallbackPayType]。
 */
fun PaymentOrderResponse.toPaymentRequest(fallbackPayType: PayType): PaymentRequest {
    val id = orderId
    // Matching ignores case via Locale.ROOT uppercasing, so "alipay" becomes ALIPAY. An unknown
    // name such as "card" makes valueOf throw, runCatching returns null, and fallbackPayType is
    // used, as it is for a null payType.
    val resolvedPayType = payType?.let {
        runCatching { PayType.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull()
    } ?: fallbackPayType
    return PaymentRequest(id, resolvedPayType, mock, orderString, wechatParams)
}
