// Stand-in for the app's backend: a small HTTP server on loopback that keeps its data in memory,
// seeded from data/seed.json. It serves the endpoints the app's jobs call (see the *Routes.kt files).
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class StandInServer(val seed: JsonObject = loadSeed()) {
    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null

    /** The server's clock; tests and runs move it forward to let tokens expire. */
    @Volatile
    var clockOffsetMillis = 0L
    fun now(): Long = System.currentTimeMillis() + clockOffsetMillis

    val auth = AuthState(this)
    val config = ConfigState(seed)
    val bank = QuestionBank(loadJson("/server/questions.json"))
    val plans = PlanState(this)
    val chats = ChatState(this)
    val privileges = PrivilegeState(this)
    val records = RecordState(this)
    val practices = PracticeState()
    val mockExams = MockExamState(this)

    init {
        authRoutes(this)
        configRoutes(this)
        questionRoutes(this)
        planRoutes(this)
        customRoutes(this)
        privilegeRoutes(this)
        paymentRoutes(this)
        mediaRoutes(this)
        speakingRoutes(this)
        recordRoutes(this)
        resourceRoutes(this)
        profileRoutes(this)
        mockExamRoutes(this)
        part2Routes(this)
    }

    /** Today's date on the server's clock, as the plans name days. */
    fun today(): java.time.LocalDate =
        java.time.Instant.ofEpochMilli(now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate()

    /**
     * Starts on a loopback port, an ephemeral one unless [port] is given (a stopped server can come
     * back where the app knows it), and returns the base URL the app should use.
     */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        server.start()
        http = server
        return baseUrl
    }

    val baseUrl: String
        get() = "http://${http!!.address.address.hostAddress}:${http!!.address.port}/"

    fun stop() {
        http?.stop(0)
        http = null
    }

    fun route(method: String, pattern: String, auth: Boolean = true, handler: (Call) -> Reply) {
        routes += Route(method, pattern, auth, handler)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: BadRequest) {
            fail(400, e.message ?: "请求参数错误")
        } catch (e: Exception) {
            Reply(500, envelope(500, JsonNull, "服务器内部错误：${e.message}"))
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.stream?.let { write ->
            exchange.sendResponseHeaders(reply.status, 0)
            runCatching { exchange.responseBody.use(write) }
            exchange.close()
            return
        }
        // A HEAD request (the app's reachability probe) gets the status without a body.
        val bytes = if (exchange.requestMethod == "HEAD") ByteArray(0) else reply.raw ?: reply.body.toString().toByteArray()
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath.trim('/')
        for (route in routes) {
            if (route.method != method) continue
            val params = route.match(path) ?: continue
            val call = Call(exchange, params, exchange.requestBody.use { it.readBytes() })
            if (route.auth) {
                call.userId = auth.userFor(call.bearerToken()) ?: return unauthorized()
            }
            return route.handler(call)
        }
        return Reply(404, envelope(404, JsonNull, "接口不存在：$method /$path"))
    }

    class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Call) -> Reply) {
        private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        private val regex = Regex("^" + pattern.trim('/').replace(Regex("\\{\\w+}"), "([^/]+)") + "$")

        fun match(path: String): Map<String, String>? =
            regex.matchEntire(path)?.let { m -> names.zip(m.groupValues.drop(1)).toMap() }
    }

    companion object {
        val json = Json { ignoreUnknownKeys = true }

        fun loadSeed(): JsonObject = loadJson("/server/seed.json")

        fun loadJson(resource: String): JsonObject {
            val text = StandInServer::class.java.getResourceAsStream(resource)!!
                .bufferedReader().use { it.readText() }
            return json.parseToJsonElement(text).jsonObject
        }
    }
}

class BadRequest(message: String) : RuntimeException(message)

/** One request: path parameters, query, headers and body. */
class Call(private val exchange: HttpExchange, val path: Map<String, String>, val bytes: ByteArray) {
    var userId: Long? = null
    val rawBody = String(bytes)

    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate { part ->
            val key = part.substringBefore('=')
            decode(key) to decode(part.substringAfter('=', ""))
        }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun bearerToken(): String? =
        header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()

    val body: JsonObject by lazy {
        if (rawBody.isBlank()) JsonObject(emptyMap())
        else runCatching { StandInServer.json.parseToJsonElement(rawBody).jsonObject }
            .getOrElse { throw BadRequest("请求体不是 JSON") }
    }

    fun string(name: String): String? =
        (body[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content ?: query[name]

    fun required(name: String): String =
        string(name)?.takeIf { it.isNotBlank() } ?: throw BadRequest("缺少参数 $name")

    fun long(name: String): Long? = string(name)?.toLongOrNull()

    fun int(name: String): Int? = string(name)?.toIntOrNull()

    fun user(): Long = userId ?: throw IllegalStateException("no user")

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")
}

/** A JSON body, or [raw] bytes, or a [stream] written while the connection stays open. */
class Reply(
    val status: Int,
    val body: JsonElement,
    val contentType: String = "application/json; charset=utf-8",
    val raw: ByteArray? = null,
    val stream: ((java.io.OutputStream) -> Unit)? = null,
)

fun envelope(code: Int, data: JsonElement, msg: String): JsonObject = buildJsonObject {
    put("code", code)
    put("data", data)
    put("msg", msg)
}

fun ok(data: JsonElement = JsonNull): Reply = Reply(200, envelope(200, data, "success"))

/** A business failure: HTTP 200 with the code and message in the envelope. */
fun fail(code: Int, msg: String): Reply = Reply(200, envelope(code, JsonNull, msg))

fun unauthorized(): Reply = Reply(401, envelope(401, JsonNull, "登录已过期，请重新登录"))

fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
