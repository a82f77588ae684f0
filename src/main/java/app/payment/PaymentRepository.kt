package app.payment

import com.solvanix.android.core.model.PaymentOrderResponse

/**
 * 支付仓库接口：负责创建支付订单与查询订单状态。
 */
interface PaymentRepository {
    /**
     * 创建支付订单。
     *
     * @param userId 用户 ID
     * @param packageId 套餐 ID
     * @param payType 支付渠道
     */
    suspend fun createPaymentOrder(
        userId: Long,
        packageId: Int,
        payType: PayType
    ): Result<PaymentOrderResponse>

    /**
     * 查询订单状态。
     *
     * @param orderNo 订单号
     */
    suspend fun queryOrder(orderNo: String): Result<PaymentOrderResponse>
}
