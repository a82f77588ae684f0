package app.payment

/** The payment channels; the name is sent as the order's payType. */
enum class PayType { WECHAT, ALIPAY }
