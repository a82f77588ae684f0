// Stand-in backend: study resources (folders, details and their content, in teaching-block or
// markdown form) and the article list, from data/resources.json. A members-only resource shows
// non-members a preview: its first lines only.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

fun resourceRoutes(server: StandInServer) {
    val data = StandInServer.loadJson("/server/resources.json")
    val resources = data.getValue("resources").jsonArray.map { it.jsonObject }
    val articles = data.getValue("articles").jsonArray.map { it.jsonObject }
    val categories = data.getValue("articleCategories").jsonArray

    fun JsonObject.id() = getValue("id").jsonPrimitive.int
    fun JsonObject.parent() = this["parentId"]?.jsonPrimitive?.intOrNull
    fun childrenOf(id: Int?) = resources.filter { it.parent() == id }.sortedBy { it["sortOrder"]?.jsonPrimitive?.intOrNull ?: 0 }

    /** The resource as the lists show it: without its content, with its children counted. */
    fun JsonObject.summary(): JsonObject {
        val count = childrenOf(id()).size
        return JsonObject(this - "content" + buildJsonObject {
            put("hasChildren", count > 0)
            put("childCount", count)
        })
    }

    fun resource(call: Call): JsonObject? =
        call.path.getValue("id").toIntOrNull()?.let { id -> resources.firstOrNull { it.id() == id } }

    server.route("GET", "api/resources/list", auth = false) { ok(JsonArray(childrenOf(null).map { it.summary() })) }

    server.route("GET", "api/resources/{id}", auth = false) { call ->
        val item = resource(call) ?: return@route fail(404, "资料不存在")
        ok(buildJsonObject {
            put("resource", item.summary())
            put("children", JsonArray(childrenOf(item.id()).map { it.summary() }))
        })
    }

    server.route("GET", "api/resources/{id}/content", auth = false) { call ->
        val item = resource(call) ?: return@route fail(404, "资料不存在")
        val content = item.str("content") ?: return@route fail(404, "该资料没有内容")
        val vipOnly = item["isVipOnly"]?.jsonPrimitive?.booleanOrNull == true
        val member = server.auth.userFor(call.bearerToken())?.let { server.auth.users[it]?.isVip } == true
        val preview = vipOnly && !member
        ok(buildJsonObject {
            put("isVip", vipOnly)
            put("isPreview", preview)
            put("content", if (preview) content.lines().take(PREVIEW_LINES).joinToString("\n") else content)
        })
    }

    server.route("GET", "api/articles/list", auth = false) { call ->
        val page = (call.int("page") ?: 1).coerceAtLeast(1)
        val pageSize = (call.int("pageSize") ?: 10).coerceIn(1, 50)
        val from = ((page - 1) * pageSize).coerceAtMost(articles.size)
        val to = (from + pageSize).coerceAtMost(articles.size)
        ok(buildJsonObject {
            put("articles", JsonArray(articles.subList(from, to)))
            put("total", articles.size)
            put("page", page)
            put("pageSize", pageSize)
            put("hasMore", to < articles.size)
            put("categories", categories)
        })
    }
}

private const val PREVIEW_LINES = 3
