package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/** 订单创建结果 */
@Serializable
data class PaymentOrderResponse(
    val orderNo: String,
    val userId: Long? = null,
    val packageId: Int? = null,
    val packageName: String? = null,
    val payType: String? = null,
    val amount: Double? = null,
    val status: String? = null,
    val mockMode: Boolean = false,
    val orderString: String? = null,
    val wechatParams: Map<String, String> = emptyMap()
)
