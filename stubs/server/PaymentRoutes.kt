// Stand-in backend: membership packages and status, and payment orders. Billing is not available
// here: an order the server creates stays unpaid ("PENDING") whatever is queried.
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class Order(val orderNo: String, val userId: Long, val pkg: JsonObject, val payType: String)

fun paymentRoutes(server: StandInServer) {
    val packages = server.seed.getValue("membershipPackages").jsonArray.map { it.jsonObject }
    val orders = ConcurrentHashMap<String, Order>()
    val ids = AtomicLong(1000)

    fun Order.toJson() = buildJsonObject {
        put("orderNo", orderNo)
        put("userId", userId)
        put("packageId", pkg.int("id"))
        put("packageName", pkg.str("packageName"))
        put("payType", payType)
        put("amount", pkg["price"]!!.jsonPrimitive.content.toDouble())
        put("status", "PENDING")
        put("mockMode", false)
        // Alipay's and WeChat Pay's apps need parameters signed with a merchant key, and WeChat
        // also needs a prepay id that it issued; here both are made from the order number alone,
        // with sign fixed to unsigned, so neither app can take a payment.
        if (payType == "ALIPAY") put("orderString", "app_id=stand-in&biz_content=$orderNo")
        if (payType == "WECHAT") put("wechatParams", buildJsonObject {
            put("partnerId", "stand-in")
            put("prepayId", "wx$orderNo")
            put("nonceStr", orderNo.reversed())
            put("timeStamp", (server.now() / 1000).toString())
            put("packageValue", "Sign=WXPay")
            put("sign", "unsigned")
        })
    }

    fun create(call: Call, payType: String?): Reply {
        val pkg = packages.firstOrNull { it.int("id") == call.int("packageId") } ?: return fail(404, "套餐不存在")
        val type = (payType ?: call.required("payType")).uppercase()
        val order = Order("SO" + ids.incrementAndGet(), call.user(), pkg, type)
        orders[order.orderNo] = order
        return ok(order.toJson())
    }

    server.route("GET", "api/membership/packages", auth = false) { ok(kotlinx.serialization.json.JsonArray(packages)) }

    server.route("GET", "api/membership/status") { call ->
        val user = server.auth.users.getValue(call.user())
        ok(buildJsonObject {
            put("isVip", user.isVip)
            put("vipLevel", user.vipLevel)
            put("expireTime", user.vipEndTime)
        })
    }

    server.route("POST", "api/payment/create-order") { call -> create(call, null) }
    server.route("POST", "api/payment/wechat-prepay") { call -> create(call, "WECHAT") }
    server.route("POST", "api/payment/alipay-prepay") { call -> create(call, "ALIPAY") }

    server.route("GET", "api/payment/query-order") { call ->
        val order = orders[call.required("orderNo")]?.takeIf { it.userId == call.user() } ?: return@route fail(404, "订单不存在")
        ok(order.toJson())
    }
}
