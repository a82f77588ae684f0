/*
 * Backs the repository with ChatApi: each method calls an endpoint, requires a response code of
 * 200 and unwraps the response data. runCatching turns anything thrown along the way into a failed
 * Result.
 */
package app.payment

import app.errors.Errors
import app.network.ChatApi
import com.solvanix.android.core.model.CreatePaymentOrderRequest
import com.solvanix.android.core.model.PaymentOrderResponse

/**
 * 支付仓库实现：封装后端支付相关接口调用与统一响应解包。
 */
class PaymentRepositoryImpl(
    private val api: ChatApi
) : PaymentRepository {

    /**
     * 创建支付订单并解析后端返回的订单数据。
     */
    override suspend fun createPaymentOrder(
        userId: Long,
        packageId: Int,
        payType: PayType
    ): Result<PaymentOrderResponse> = runCatching {
        val request = CreatePaymentOrderRequest(
            userId = userId,
            packageId = packageId,
            payType = payType.name
        )
        // The exhaustive when sends the same request to the WeChat or the Alipay prepay endpoint;
        // payType travels in the request as its enum name.
        val response = when (payType) {
            PayType.WECHAT -> api.createWechatPrepayOrder(request)
            PayType.ALIPAY -> api.createAlipayPrepayOrder(request)
        }
        if (response.code != 200) {
            Errors.fail(response.msg ?: "创建支付订单失败")
        }
        // A 200 response whose data is null is also passed to Errors.fail.
        response.data ?: Errors.fail("创建支付订单失败：响应为空")
    }

    /**
     * 查询订单状态并返回服务端当前记录。
     */
    override suspend fun queryOrder(orderNo: String): Result<PaymentOrderResponse> = runCatching {
        val response = api.queryPaymentOrder(orderNo)
        if (response.code != 200) {
            Errors.fail(response.msg ?: "订单查询失败")
        }
        response.data ?: Errors.fail("订单查询失败：响应为空")
    }
}
