// Stand-in backend: free daily quotas per feature (seed.json "privileges"); members are unlimited.
// A use for a question counts once a day: that question stays open for the rest of the day.
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap

class PrivilegeState(private val server: StandInServer) {
    /** Free uses per day, by feature type. */
    val freeDaily: Map<String, Int> =
        server.seed.getValue("privileges").jsonObject.mapValues { it.value.jsonPrimitive.int }
    private val used = ConcurrentHashMap<String, Int>()
    private val questions = ConcurrentHashMap<String, MutableSet<String>>()

    private fun key(userId: Long, feature: String) = "$userId|$feature|${server.today()}"

    fun usedToday(userId: Long, feature: String): Int = used[key(userId, feature)] ?: 0

    fun canUse(userId: Long, feature: String, questionId: String? = null): Boolean {
        val user = server.auth.users.getValue(userId)
        val limit = freeDaily[feature] ?: return false
        val questionOpen = questionId != null && questions[key(userId, feature)]?.contains(questionId) == true
        return user.isVip || questionOpen || usedToday(userId, feature) < limit
    }

    fun record(userId: Long, feature: String, questionId: String? = null) {
        if (questionId != null && !questions.getOrPut(key(userId, feature)) { ConcurrentHashMap.newKeySet() }.add(questionId)) return
        used.merge(key(userId, feature), 1, Int::plus)
    }

    fun check(userId: Long, feature: String, questionId: String? = null): JsonObject = buildJsonObject {
        val user = server.auth.users.getValue(userId)
        val limit = freeDaily[feature]
        val count = usedToday(userId, feature)
        val usable = limit != null && canUse(userId, feature, questionId)
        put("canAccess", limit != null)
        put("canUse", usable)
        put("isUnlimited", user.isVip)
        put("dailyLimit", limit)
        put("usedCount", count)
        put("remainingCount", if (user.isVip) -1 else ((limit ?: 0) - count).coerceAtLeast(0))
        put("message", if (usable) null else if (limit == null) "该功能暂未开放" else "今日免费次数已用完，开通会员可无限使用")
        put("vipLevel", user.vipLevel)
        put("featureType", feature)
    }

    fun quota(userId: Long, feature: String) = buildJsonObject {
        val check = check(userId, feature)
        put("canAccess", check["canAccess"]!!)
        put("isUnlimited", check["isUnlimited"]!!)
        put("dailyLimit", check["dailyLimit"]!!)
        put("usedCount", check["usedCount"]!!)
        put("remainingCount", check["remainingCount"]!!)
    }
}

fun privilegeRoutes(server: StandInServer) {
    val privileges = server.privileges

    server.route("GET", "api/privilege/check") { call ->
        ok(privileges.check(call.user(), call.required("featureType"), call.string("questionId")))
    }

    server.route("POST", "api/privilege/record-usage") { call ->
        val feature = call.required("featureType")
        val questionId = call.string("questionId")
        if (!privileges.canUse(call.user(), feature, questionId)) return@route fail(403, "今日免费次数已用完，开通会员可无限使用")
        privileges.record(call.user(), feature, questionId)
        ok(privileges.check(call.user(), feature, questionId))
    }

    server.route("GET", "api/privilege/status") { call ->
        val user = server.auth.users.getValue(call.user())
        ok(buildJsonObject {
            put("vipLevel", user.vipLevel)
            put("speakingPractice", privileges.quota(user.id, "SPEAKING_PRACTICE"))
            put("customAnswer", privileges.quota(user.id, "CUSTOM_ANSWER"))
            put("draleLor", privileges.quota(user.id, "MOCK_EXAM"))
            put("canAccessResources", true)
        })
    }
}
