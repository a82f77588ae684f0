package app.payment

import app.network.ChatApi
import com.solvanix.android.core.model.CreatePaymentOrderRequest

// The names PaymentRepositoryImpl uses for the prepay endpoints.

internal suspend fun ChatApi.createWechatPrepayOrder(request: CreatePaymentOrderRequest) = wechatPrepay(request)

internal suspend fun ChatApi.createAlipayPrepayOrder(request: CreatePaymentOrderRequest) = alipayPrepay(request)
