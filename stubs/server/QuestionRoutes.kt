// Stand-in backend: the question bank (categories, labels, questions, sub-questions, teaching content)
// from data/questions.json, and the server-side dictionary. The question list reports a signed-in
// user's progress on each question from the sub-questions their practice of it has answered.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class QuestionBank(data: JsonObject) {
    val categories: JsonArray = data.getValue("categories").jsonArray
    val labels: JsonArray = data.getValue("labels").jsonArray
    val dictionary: List<JsonObject> = data.getValue("dictionary").jsonArray.map { it.jsonObject }
    val dictOverrides: List<JsonObject> = data.getValue("dictOverrides").jsonArray.map { it.jsonObject }

    /** The questions without their sub-questions, in bank order. */
    val questions: List<JsonObject>

    /** Sub-questions by question id, numbered from 1, with their ids. */
    val subQuestions: Map<String, List<JsonObject>>

    init {
        val raw = data.getValue("questions").jsonArray.map { it.jsonObject }
        questions = raw.mapIndexed { index, q ->
            JsonObject(q - "subQuestions" + mapOf(
                "sortOrder" to kotlinx.serialization.json.JsonPrimitive(raw.size - index),
                "totalSubCount" to kotlinx.serialization.json.JsonPrimitive(q.getValue("subQuestions").jsonArray.size),
            ))
        }
        subQuestions = raw.associate { q ->
            val id = q.str("questionId")!!
            id to q.getValue("subQuestions").jsonArray.mapIndexed { i, s ->
                JsonObject(s.jsonObject + mapOf(
                    "subQuestionId" to kotlinx.serialization.json.JsonPrimitive("${id}_${i + 1}"),
                    "questionId" to kotlinx.serialization.json.JsonPrimitive(id),
                    "subQuestionNo" to kotlinx.serialization.json.JsonPrimitive(i + 1),
                ))
            }
        }
    }

    fun question(id: String): JsonObject? = questions.firstOrNull { it.str("questionId") == id }

    fun subQuestion(id: String): JsonObject? = subQuestions.values.flatten().firstOrNull { it.str("subQuestionId") == id }

    fun part(question: JsonObject): Int = question.str("category2")?.filter(Char::isDigit)?.toIntOrNull() ?: 1
}

fun questionRoutes(server: StandInServer) {
    val bank = server.bank

    server.route("GET", "api/speaking/categories", auth = false) { ok(bank.categories) }
    server.route("GET", "api/speaking/labels", auth = false) { ok(bank.labels) }

    server.route("GET", "api/speaking/questions", auth = false) { call ->
        val categoryId = call.string("categoryId")?.takeIf { it.isNotBlank() }
        val part = call.string("category2")?.takeIf { it.isNotBlank() }
        val list = bank.questions.filter { q ->
            (categoryId == null || q.str("categoryId") == categoryId) &&
                (part == null || q.str("category2").equals(part, ignoreCase = true))
        }
        // A signed-in user's progress on each question: the sub-questions answered in their practice of it.
        val user = server.auth.userFor(call.bearerToken())
        val withProgress = list.map { q ->
            val done = user?.let { server.practices.answeredCount(it, q.str("questionId")!!) } ?: 0
            JsonObject(q + mapOf(
                "completedSubCount" to JsonPrimitive(done),
                "isCompleted" to JsonPrimitive(done > 0 && done >= q.int("totalSubCount")!!),
            ))
        }
        ok(buildJsonObject {
            put("questionList", JsonArray(withProgress))
            put("categories", bank.categories)
            put("total", list.size)
        })
    }

    server.route("GET", "api/speaking/get-question-detail", auth = false) { call ->
        val id = call.required("question_id")
        val subs = bank.subQuestions[id] ?: return@route fail(404, "题目不存在")
        ok(JsonArray(subs))
    }

    server.route("POST", "api/speaking/get-teaching-content", auth = false) { call ->
        val sub = bank.subQuestion(call.required("subQuestionId")) ?: return@route fail(404, "子题不存在")
        val question = sub.str("contentEn").orEmpty()
        // Teaching notes built from the question itself: its key words and an answer outline.
        val keywords = question.split(Regex("[^A-Za-z]+")).filter { it.length > 4 }.distinct().take(5)
        val tabs = listOf(
            Triple("analysis", "题目解析", "这道题问的是「$question」：先听清问的是什么，再决定回答的角度。"),
            Triple("idea", "答题思路", "先直接回答「$question」，再给出原因和一个具体例子。"),
            Triple("vocabulary", "核心词汇", keywords.joinToString("\n")),
            Triple("sample", "范例答案", "Well, ${question.trimEnd('?').lowercase()} is something I think about quite often."),
        )
        ok(buildJsonObject {
            put("subQuestion", sub)
            put("tabs", buildJsonArray {
                tabs.forEachIndexed { i, (type, name, content) ->
                    add(buildJsonObject {
                        put("id", i + 1)
                        put("subQuestionId", sub.str("subQuestionId"))
                        put("tabType", type)
                        put("tabName", name)
                        put("content", content)
                        put("sortOrder", i + 1)
                    })
                }
            })
            put("tabsByType", buildJsonObject {
                tabs.forEachIndexed { i, (type, name, content) ->
                    put(type, buildJsonObject {
                        put("tabName", name)
                        put("content", content)
                        put("sortOrder", i + 1)
                    })
                }
            })
        })
    }

    server.route("GET", "custom/word", auth = false) { call ->
        val word = call.required("word").trim().lowercase()
        val entry = bank.dictionary.firstOrNull { it.str("word") == word } ?: return@route fail(404, "未找到该单词")
        ok(buildJsonObject { entry.forEach { (k, v) -> put(k, v.jsonPrimitive.content) } })
    }

    server.route("GET", "custom/dict-overrides", auth = false) { call ->
        val since = call.long("since") ?: 0L
        ok(buildJsonObject {
            put("serverTime", server.now())
            put("items", JsonArray(bank.dictOverrides.filter { (it["updatedAt"]?.jsonPrimitive?.content?.toLongOrNull() ?: 0L) > since }))
        })
    }
}

fun JsonObject.int(name: String): Int? = this[name]?.jsonPrimitive?.intOrNull

fun JsonElement.obj(): JsonObject = jsonObject
