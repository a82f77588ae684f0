// Stand-in backend: the profile's own changes (nickname, preset avatar, account deletion). Each
// request names its user, who must be the one the token belongs to.
package server

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun profileRoutes(server: StandInServer) {
    val auth = server.auth

    /** The caller, when the request's userId is the caller's own. */
    fun owner(call: Call): User? =
        call.user().takeIf { call.long("userId") == it }?.let { auth.users[it] }

    server.route("POST", "api/user/update-name") { call ->
        val user = owner(call) ?: return@route fail(403, "无权修改该用户")
        val name = call.required("name").trim()
        if (name.length !in 2..20) return@route fail(400, "昵称长度需在 2-20 个字符之间")
        user.name = name
        ok(buildJsonObject { put("name", name) })
    }

    server.route("POST", "api/user/set-avatar-type") { call ->
        val user = owner(call) ?: return@route fail(403, "无权修改该用户")
        user.avatarType = call.required("avatarType")
        ok(buildJsonObject { put("avatarType", user.avatarType) })
    }

    server.route("POST", "api/user/delete") { call ->
        val user = owner(call) ?: return@route fail(403, "无权注销该用户")
        // Every session of the account ends; its devices are signed out.
        auth.sessions.values.filter { it.userId == user.id }.forEach { it.revoked = true }
        user.devices.keys.forEach { auth.kick(user, it, "账户已注销") }
        ok(JsonPrimitive("账户已注销"))
    }
}
