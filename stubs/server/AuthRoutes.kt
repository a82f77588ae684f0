// Stand-in backend: captcha (a sum to work out), SMS code, phone login, dev login (by device), token refresh, login trace (kept as reported), user info and devices.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

/**
 * Keeps users, devices, sessions, SMS codes and captchas only in memory, so all of them are lost
 * when the process ends. The auth and user routes are served from that state. A sent SMS code and
 * each captcha's answer are printed to standard output, which is the only place they can be read.
 * A token counts only while it is a key of the sessions map, looked up by its whole string.
 */
class User(val id: Long, val phone: String?, var name: String) {
    var avatarType: String? = null
    var vipLevel = 0
    var vipEndTime: String? = null
    val devices = ConcurrentHashMap<String, Device>()
    val isVip get() = vipLevel > 0
}

class Device(val id: Long, val deviceId: String, val deviceName: String?, val platform: String?, val appVersion: String?, val loginAt: Long) {
    var lastActiveAt = loginAt
    var kickedAt: Long? = null
    var kickedReason: String? = null
}

class Session(val token: String, val userId: Long, val deviceId: String?, val expiresAt: Long) {
    @Volatile
    var revoked = false
}

class AuthState(private val server: StandInServer) {
    private val random = SecureRandom()
    private val ids = AtomicLong(10_000)
    val users = ConcurrentHashMap<Long, User>()
    private val usersByPhone = ConcurrentHashMap<String, User>()
    private val usersByDevice = ConcurrentHashMap<String, User>()
    val sessions = ConcurrentHashMap<String, Session>()
    private val smsCodes = ConcurrentHashMap<String, Pair<String, Long>>()
    private val captchas = ConcurrentHashMap<String, String>()

    /** Login traces as reported: event, reason and device id. */
    val loginTraces = CopyOnWriteArrayList<Triple<String, String, String>>()

    /** How long an issued token is valid. */
    @Volatile
    var tokenTtlMillis = 30L * DAY

    /** The code last "sent" by SMS to a phone; the stand-in sends nothing. */
    fun lastSmsCode(phone: String): String? = smsCodes[phone]?.first

    fun captchaCode(captchaId: String): String? = captchas[captchaId]

    /** The user a live, unrevoked token belongs to. */
    fun userFor(token: String?): Long? {
        val session = sessions[token ?: return null] ?: return null
        if (session.revoked || session.expiresAt <= server.now()) return null
        val device = session.deviceId?.let { users[session.userId]?.devices?.get(it) }
        if (device?.kickedAt != null) return null
        device?.lastActiveAt = server.now()
        return session.userId
    }

    /** A new captcha: its id and the sum it asks for ("17+25="); the answer is kept under the id. */
    fun newCaptcha(): Pair<String, String> {
        val id = "cap" + ids.incrementAndGet()
        val left = 1 + random.nextInt(49)
        val right = 1 + random.nextInt(49)
        captchas[id] = (left + right).toString()
        println("[stand-in server] captcha $id: $left+$right=${left + right}")
        return id to "$left+$right="
    }

    fun sendSms(phone: String): String {
        val code = (1..6).map { random.nextInt(10) }.joinToString("")
        smsCodes[phone] = code to server.now() + 5 * 60_000L
        println("[stand-in server] SMS code for $phone: $code")
        return code
    }

    /** True once per sent code, within five minutes. */
    fun consumeSms(phone: String, code: String): Boolean {
        val (expected, expiresAt) = smsCodes[phone] ?: return false
        if (expected != code || expiresAt <= server.now()) return false
        smsCodes.remove(phone)
        return true
    }

    fun userByPhone(phone: String): User = usersByPhone.computeIfAbsent(phone) { newUser(phone, "用户" + phone.takeLast(4)) }

    /** The dev login's user of a device, made on its first login under the given name. */
    fun userByDevice(deviceId: String, name: String): User = usersByDevice.computeIfAbsent(deviceId) { newUser(null, name) }

    private fun newUser(phone: String?, name: String) = User(ids.incrementAndGet(), phone, name).also { users[it.id] = it }

    fun issueToken(user: User, deviceId: String?): String {
        val expiresAt = server.now() + tokenTtlMillis
        val header = b64("""{"alg":"HS256","typ":"JWT"}""")
        val payload = b64("""{"sub":"${user.id}","exp":${expiresAt / 1000},"jti":"${ids.incrementAndGet()}"}""")
        // The third part is 16 random bytes, not an HMAC-SHA256 over header and payload as the
        // HS256 header claims, so no standard JWT library can verify it; the token is accepted
        // only by its lookup in sessions.
        val signature = ByteArray(16).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
        val token = "$header.$payload.$signature"
        sessions[token] = Session(token, user.id, deviceId, expiresAt)
        return token
    }

    fun recordDevice(user: User, deviceId: String, deviceName: String?, platform: String?, appVersion: String?) {
        val device = Device(ids.incrementAndGet(), deviceId, deviceName, platform, appVersion, server.now())
        user.devices[deviceId] = device
    }

    fun kick(user: User, deviceId: String, reason: String) {
        val device = user.devices[deviceId] ?: return
        device.kickedAt = server.now()
        device.kickedReason = reason
        sessions.values.filter { it.userId == user.id && it.deviceId == deviceId }.forEach { it.revoked = true }
    }

    fun authResponse(user: User, token: String): JsonObject = buildJsonObject {
        put("token", token)
        put("userId", user.id)
        put("userName", user.name)
        put("isVip", user.isVip)
        put("needMerge", false)
    }

    private fun b64(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    companion object {
        const val DAY = 24L * 60 * 60 * 1000
    }
}

private val PHONE = Regex("^1\\d{10}$")

fun time(millis: Long?): JsonElement =
    millis?.let { kotlinx.serialization.json.JsonPrimitive(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(it))) } ?: JsonNull

fun authRoutes(server: StandInServer) {
    val auth = server.auth

    /** Logs [user] in on the call's device: the device is recorded and a token issued. */
    fun login(call: Call, user: User): Reply {
        val deviceId = call.required("deviceId")
        auth.recordDevice(user, deviceId, call.string("deviceName"), call.string("platform"), call.header("X-App-Version"))
        return ok(auth.authResponse(user, auth.issueToken(user, deviceId)))
    }

    server.route("GET", "auth/captcha", auth = false) {
        val (id, question) = auth.newCaptcha()
        ok(buildJsonObject {
            put("enabled", true)
            put("captchaId", id)
            put("image", "data:image/png;base64," + captchaImage(question))
        })
    }

    server.route("POST", "auth/send-sms-code", auth = false) { call ->
        val phone = call.required("phone")
        if (!PHONE.matches(phone)) return@route fail(400, "手机号格式不正确")
        call.string("captchaId")?.let { id ->
            val expected = auth.captchaCode(id)
            if (expected == null || !expected.equals(call.string("captchaCode"), ignoreCase = true)) {
                return@route fail(400, "图形验证码错误")
            }
        }
        auth.sendSms(phone)
        ok()
    }

    server.route("POST", "auth/phone-login", auth = false) { call ->
        val phone = call.required("phone")
        if (!auth.consumeSms(phone, call.required("code"))) return@route fail(400, "验证码错误或已过期")
        login(call, auth.userByPhone(phone))
    }

    server.route("POST", "auth/dev-login", auth = false) { call ->
        val deviceId = call.required("deviceId")
        login(call, auth.userByDevice(deviceId, call.string("userName") ?: deviceId))
    }

    server.route("POST", "auth/refresh-token", auth = false) { call ->
        val old = auth.sessions[call.bearerToken() ?: ""]
        // An expired token may be refreshed for as long again as it was valid; a revoked one never.
        if (old == null || old.revoked || old.expiresAt + auth.tokenTtlMillis <= server.now()) return@route unauthorized()
        val user = auth.users.getValue(old.userId)
        old.revoked = true
        ok(auth.authResponse(user, auth.issueToken(user, old.deviceId)))
    }

    server.route("POST", "auth/login-trace", auth = false) { call ->
        auth.loginTraces += Triple(call.required("event"), call.required("reason"), call.required("deviceId"))
        ok()
    }

    server.route("GET", "api/user/info") { call ->
        val user = auth.users.getValue(call.user())
        ok(buildJsonObject {
            put("userId", user.id)
            put("userName", user.name)
            put("avatarType", user.avatarType)
            put("loginType", "PHONE")
            put("vipLevel", user.vipLevel)
            put("vipEndTime", user.vipEndTime)
            put("isVip", user.isVip)
        })
    }

    server.route("GET", "api/user/devices") { call ->
        val user = auth.users.getValue(call.user())
        ok(JsonArray(user.devices.values.sortedByDescending { it.lastActiveAt }.map { d ->
            buildJsonObject {
                put("id", d.id)
                put("deviceId", d.deviceId)
                put("deviceName", d.deviceName)
                put("platform", d.platform)
                put("appVersion", d.appVersion)
                put("isActive", if (d.kickedAt == null) 1 else 0)
                put("lastActiveAt", time(d.lastActiveAt))
                put("loginAt", time(d.loginAt))
                put("kickedAt", time(d.kickedAt))
                put("kickedReason", d.kickedReason)
            }
        }))
    }

    server.route("POST", "api/user/devices/logout-others") { call ->
        val user = auth.users.getValue(call.user())
        val current = call.header("X-Device-Id") ?: call.string("currentDeviceId")
        val others = user.devices.values.filter { it.deviceId != current && it.kickedAt == null }
        others.forEach { auth.kick(user, it.deviceId, "LOGOUT_BY_OTHER_DEVICE") }
        ok(buildJsonObject { put("kickedCount", others.size) })
    }

    server.route("POST", "api/user/devices/{deviceId}/logout") { call ->
        val user = auth.users.getValue(call.user())
        val deviceId = call.path.getValue("deviceId")
        val kicked = user.devices[deviceId]?.takeIf { it.kickedAt == null }
        kicked?.let { auth.kick(user, deviceId, "LOGOUT_BY_OTHER_DEVICE") }
        ok(buildJsonObject { put("kickedCount", if (kicked != null) 1 else 0) })
    }
}

/** Segments a–g of each digit, as drawn on a seven-segment display. */
private val SEGMENTS = intArrayOf(0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F)

/** A small PNG with the captcha sum drawn as seven-segment figures, plus and equals signs (no fonts needed). */
private fun captchaImage(question: String): String {
    val image = BufferedImage(24 + question.length * 27, 44, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color(0xF2, 0xF2, 0xF7)
    g.fillRect(0, 0, image.width, image.height)
    g.color = Color(0x1C, 0x1C, 0x1E)
    question.forEachIndexed { i, ch ->
        val x = 12 + i * 27
        when (ch) {
            '+' -> {
                g.fillRect(x + 3, 20, 14, 3)
                g.fillRect(x + 9, 14, 3, 15)
                return@forEachIndexed
            }
            '=' -> {
                g.fillRect(x + 3, 16, 14, 3)
                g.fillRect(x + 3, 25, 14, 3)
                return@forEachIndexed
            }
        }
        val mask = SEGMENTS[ch - '0']
        val bars = listOf(
            intArrayOf(x + 3, 6, 14, 3), intArrayOf(x + 17, 9, 3, 12), intArrayOf(x + 17, 23, 3, 12),
            intArrayOf(x + 3, 35, 14, 3), intArrayOf(x, 23, 3, 12), intArrayOf(x, 9, 3, 12), intArrayOf(x + 3, 20, 14, 3),
        )
        bars.forEachIndexed { bit, r -> if (mask and (1 shl bit) != 0) g.fillRect(r[0], r[1], r[2], r[3]) }
    }
    g.dispose()
    val out = ByteArrayOutputStream()
    ImageIO.write(image, "png", out)
    return Base64.getEncoder().encodeToString(out.toByteArray())
}
