// Stand-in backend: Part 2 "串题". Schemes come from data/part2.json, each in one of its tracks (exam
// seasons). A user's story fills become a material through a task that finishes shortly after it is
// submitted; the material has one section per filled slot. An adaptation to one of the scheme's
// questions is another such task: it keeps every section and adds a sentence that ties the story to
// the question, with stats counted from its sentences.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

private const val PART2_TASK_MILLIS = 300L

/** A time as the server writes it: local date and time to the second, "2026-03-05T10:20:00". */
private fun isoTime(millis: Long): String =
    java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault()).withNano(0).toString()

class Part2Material(
    val id: Long,
    val userId: Long,
    val scheme: JsonObject,
    val fills: Map<String, String>,
    val createdAt: Long,
) {
    val adaptations = ConcurrentHashMap<String, JsonObject>()
}

/** A generation task; its result is worked out once the server clock passes [readyAt]. */
class Part2Task(val id: String, val userId: Long, val type: String, val startedAt: Long, val readyAt: Long, private val make: () -> JsonElement) {
    private var made: JsonElement? = null

    /** The result, made once however often the task is polled. */
    @Synchronized
    fun result(): JsonElement = made ?: make().also { made = it }
}

fun part2Routes(server: StandInServer) {
    val data = StandInServer.loadJson("/server/part2.json")
    val schemes = data.getValue("schemes").jsonArray.map { it.jsonObject }
    val tracks = data.getValue("tracks").jsonArray.map { it.jsonObject }
    val ids = AtomicLong(0)
    val materials = ConcurrentHashMap<Long, Part2Material>()
    val tasks = ConcurrentHashMap<String, Part2Task>()

    fun schemeId(scheme: JsonObject) = scheme.getValue("id").jsonPrimitive.long
    fun scheme(id: Long?) = schemes.firstOrNull { schemeId(it) == id }
    fun questions(scheme: JsonObject) = scheme.getValue("questions").jsonArray.map { it.jsonObject }
    fun slots(scheme: JsonObject) = scheme.getValue("slots").jsonArray.map { it.jsonObject }
    fun mine(call: Call) = materials.values.filter { it.userId == call.user() }
    fun material(call: Call) = call.path.getValue("materialId").toLongOrNull()?.let { materials[it] }?.takeIf { it.userId == call.user() }
    fun latest(call: Call, scheme: JsonObject) = mine(call).filter { schemeId(it.scheme) == schemeId(scheme) }.maxByOrNull { it.id }

    fun sentences(material: Part2Material) = slots(material.scheme).mapNotNull { slot ->
        material.fills[slot.getValue("idx").jsonPrimitive.content]?.let { slot to it }
    }

    fun summary(material: Part2Material): JsonObject = buildJsonObject {
        val filled = sentences(material)
        put("id", material.id)
        put("titleEn", "My story: " + filled.first().second)
        put("wordCount", filled.sumOf { it.second.split(' ').size })
        put("sentenceCount", filled.size)
        put("sectionCount", filled.size)
        put("srcFact", filled.size)
        put("adaptedQids", JsonArray(material.adaptations.keys.map { JsonPrimitive(it) }))
        put("kind", "user")
        put("schemeId", schemeId(material.scheme))
        put("createdAt", isoTime(material.createdAt))
    }

    fun detail(material: Part2Material): JsonObject = buildJsonObject {
        put("summary", summary(material))
        put("fills", JsonObject(material.fills.mapValues { JsonPrimitive(it.value) }))
        put("material", buildJsonObject {
            put("titleEn", "My story: " + sentences(material).first().second)
            put("sections", buildJsonArray {
                sentences(material).forEachIndexed { index, (slot, text) ->
                    add(buildJsonObject {
                        put("idx", index + 1)
                        put("headingCn", slot.str("label"))
                        put("sentences", buildJsonArray { add(buildJsonObject { put("en", text); put("zh", slot.str("label")); put("src", "FACT") }) })
                        put("words", text.split(' ').size)
                    })
                }
            })
        })
    }

    fun adaptation(material: Part2Material, question: JsonObject, attempts: Int): JsonObject = buildJsonObject {
        val filled = sentences(material)
        put("qid", question.str("qid"))
        put("adaptation", buildJsonObject {
            put("focusCn", "围绕「${question.str("titleCn")}」讲同一个故事")
            put("changesCn", buildJsonArray { add(JsonPrimitive("开头点题，结尾呼应题目")) })
            val sections = buildJsonArray {
                filled.forEachIndexed { index, (slot, text) ->
                    add(buildJsonObject {
                        put("idx", index + 1)
                        put("headingCn", slot.str("label"))
                        put("status", "KEEP")
                        put("sentences", buildJsonArray { add(buildJsonObject { put("en", text); put("zh", slot.str("label")); put("op", "KEEP"); put("src", "FACT") }) })
                    })
                }
                add(buildJsonObject {
                    put("idx", filled.size + 1)
                    put("headingCn", "点题")
                    put("status", "EDIT")
                    put("sentences", buildJsonArray { add(buildJsonObject { put("en", "That is why I chose this story: ${question.str("titleEn")}."); put("zh", "点题"); put("op", "ADD"); put("src", "ADD") }) })
                })
            }
            put("sections", sections)
            // The stats are counted from the sentences sent: each op's count and their words.
            val sent = sections.flatMap { it.jsonObject.getValue("sentences").jsonArray }.map { it.jsonObject }
            put("stats", buildJsonObject {
                for ((key, op) in listOf("kept" to "KEEP", "edited" to "EDIT", "added" to "ADD")) put(key, sent.count { it.str("op") == op })
                put("wordCount", sent.sumOf { it.str("en")!!.split(' ').size })
            })
            put("question", buildJsonObject { put("qid", question.str("qid")); put("titleEn", question.str("titleEn")); put("titleCn", question.str("titleCn")) })
        })
        put("updatedAt", isoTime(server.now()))
        put("attempts", attempts)
    }

    fun start(call: Call, type: String, result: () -> JsonElement): Reply {
        val task = Part2Task("t2-" + ids.incrementAndGet(), call.user(), type, server.now(), server.now() + PART2_TASK_MILLIS, result)
        tasks[task.id] = task
        return ok(buildJsonObject { put("taskId", task.id) })
    }

    server.route("GET", "api/part2/schemes") { call ->
        // "auto" is the first track; a track's overview lists its own schemes.
        val track = call.string("track")?.takeIf { it != "auto" } ?: tracks.first().str("code")
        val shown = schemes.filter { it.str("track") == track }
        val known = shown.isNotEmpty()
        ok(buildJsonObject {
            put("available", known)
            put("generationEnabled", known)
            put("schemes", JsonArray(shown.map { scheme ->
                val material = latest(call, scheme)
                buildJsonObject {
                    put("id", schemeId(scheme))
                    put("no", scheme.getValue("no"))
                    put("name", scheme.getValue("name"))
                    put("commonAsk", scheme.getValue("commonAsk"))
                    put("typeSummary", scheme.getValue("typeSummary"))
                    put("questionCount", questions(scheme).size)
                    put("slotCount", slots(scheme).size)
                    put("hasMaterial", material != null)
                    put("adaptedCount", material?.adaptations?.size ?: 0)
                    put("sampleTitles", JsonArray(questions(scheme).map { it.getValue("titleEn") }))
                    put("versionCount", mine(call).count { schemeId(it.scheme) == schemeId(scheme) })
                }
            }))
            put("vip", false)
            put("track", track)
            put("tracks", JsonArray(tracks.map { option ->
                JsonObject(option + ("available" to JsonPrimitive(schemes.any { it.str("track") == option.str("code") })))
            }))
        })
    }

    server.route("GET", "api/part2/schemes/{schemeId}") { call ->
        val scheme = scheme(call.path.getValue("schemeId").toLongOrNull()) ?: return@route fail(404, "方案不存在")
        val material = latest(call, scheme)
        ok(buildJsonObject {
            for (key in listOf("id", "no", "name", "commonAsk", "typeSummary")) put(key, scheme.getValue(key))
            put("questions", JsonArray(questions(scheme).map { q -> JsonObject(q + ("adapted" to JsonPrimitive(material?.adaptations?.containsKey(q.str("qid")) == true))) }))
            put("slots", JsonArray(slots(scheme)))
            put("material", material?.let(::summary) ?: JsonNull)
            put("generationEnabled", true)
            put("versionCount", mine(call).count { schemeId(it.scheme) == schemeId(scheme) })
        })
    }

    server.route("POST", "api/part2/schemes/{schemeId}/material") { call ->
        val scheme = scheme(call.path.getValue("schemeId").toLongOrNull()) ?: return@route fail(404, "方案不存在")
        val fills = (call.body["fills"] as? JsonObject).orEmpty()
            .mapValues { it.value.jsonPrimitive.content.trim() }
            .filter { (key, value) -> value.isNotEmpty() && slots(scheme).any { it.str("idx") == key } }
        if (fills.isEmpty()) return@route fail(400, "请至少填写一个故事要素")
        val user = call.user()
        start(call, "MATERIAL") {
            val material = Part2Material(ids.incrementAndGet(), user, scheme, fills, server.now())
            materials[material.id] = material
            detail(material)
        }
    }

    server.route("GET", "api/part2/tasks/{taskId}") { call ->
        val task = tasks[call.path.getValue("taskId")]?.takeIf { it.userId == call.user() } ?: return@route fail(404, "任务不存在")
        val done = server.now() >= task.readyAt
        val result = if (done) task.result() else null
        ok(buildJsonObject {
            put("taskId", task.id)
            put("type", task.type)
            put("status", if (done) "COMPLETED" else "RUNNING")
            put("result", result ?: JsonNull)
            put("elapsedMs", server.now() - task.startedAt)
            put("note", if (done) null else "正在生成")
        })
    }

    server.route("GET", "api/part2/materials/{materialId}") { call ->
        ok(detail(material(call) ?: return@route fail(404, "素材不存在")))
    }

    server.route("POST", "api/part2/materials/{materialId}/adapt/{qid}") { call ->
        val material = material(call) ?: return@route fail(404, "素材不存在")
        val qid = call.path.getValue("qid")
        val question = questions(material.scheme).firstOrNull { it.str("qid") == qid } ?: return@route fail(404, "题目不在这套方案里")
        val existing = material.adaptations[qid]
        if (existing != null && call.string("force") != "true") return@route ok(buildJsonObject { put("adaptation", existing) })
        val attempts = (existing?.get("attempts")?.jsonPrimitive?.content?.toIntOrNull() ?: 0) + 1
        start(call, "ADAPT") { adaptation(material, question, attempts).also { material.adaptations[qid] = it } }
    }

    server.route("GET", "api/part2/materials/{materialId}/adapt/{qid}") { call ->
        val material = material(call) ?: return@route fail(404, "素材不存在")
        ok(material.adaptations[call.path.getValue("qid")] ?: return@route fail(404, "这道题还没有改编"))
    }

    server.route("GET", "api/part2/history") { call ->
        val offset = (call.int("offset") ?: 0).coerceAtLeast(0)
        val limit = (call.int("limit") ?: 20).coerceAtLeast(1)
        val all = mine(call).sortedByDescending { it.id }
        ok(buildJsonObject {
            put("items", JsonArray(all.drop(offset).take(limit).map { m ->
                buildJsonObject {
                    put("materialId", m.id)
                    put("schemeId", schemeId(m.scheme))
                    put("schemeNo", m.scheme.getValue("no"))
                    put("schemeName", m.scheme.getValue("name"))
                    put("titleEn", summary(m).getValue("titleEn"))
                    put("wordCount", summary(m).getValue("wordCount"))
                    put("adaptedCount", m.adaptations.size)
                    put("retired", false)
                    put("createdAt", isoTime(m.createdAt))
                }
            }))
            put("total", all.size)
            put("hasMore", offset + limit < all.size)
        })
    }

    server.route("DELETE", "api/part2/materials/{materialId}") { call ->
        val material = material(call) ?: return@route fail(404, "素材不存在")
        materials.remove(material.id)
        ok(JsonPrimitive("ok"))
    }
}
