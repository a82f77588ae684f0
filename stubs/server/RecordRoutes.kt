// Stand-in backend: each user's practice records and mock exam records (listed with a time-range filter
// and paging, deleted, reported on), the practice history and the learning stats worked out from them.
// A user's records start as a copy of data/records.json, dated back from the server clock; a report's per-question
// answers and scores are derived from the bank's sub-questions and the record's own score.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

class PracticeRecordRow(val practiceId: String, val question: JsonObject, val score: Double, val at: LocalDateTime, val minutes: Int)

class MockExamRow(val draleLorId: String, val userId: Long, val questions: List<JsonObject>, val scores: List<Double>, val start: LocalDateTime)

class RecordState(private val server: StandInServer) {
    private val seed = StandInServer.loadJson("/server/records.json")
    private val practices = ConcurrentHashMap<Long, MutableList<PracticeRecordRow>>()
    private val mockExams = ConcurrentHashMap<Long, MutableList<MockExamRow>>()

    private fun daysAgo(days: Int, hour: Int): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault()).toLocalDate().minusDays(days.toLong()).atTime(hour, 0)

    fun practices(userId: Long): MutableList<PracticeRecordRow> = practices.computeIfAbsent(userId) {
        seed.getValue("practices").jsonArray.mapIndexedNotNull { i, element ->
            val row = element.jsonObject
            val question = server.bank.question(row.str("questionId")!!) ?: return@mapIndexedNotNull null
            PracticeRecordRow(
                "pr$userId-${i + 1}", question, row.getValue("score").jsonPrimitive.double,
                daysAgo(row.getValue("daysAgo").jsonPrimitive.int, 9 + i), row.getValue("minutes").jsonPrimitive.int,
            )
        }.toMutableList()
    }

    fun mockExams(userId: Long): MutableList<MockExamRow> = mockExams.computeIfAbsent(userId) {
        seed.getValue("mockExams").jsonArray.mapIndexed { i, element ->
            val row = element.jsonObject
            MockExamRow(
                "me$userId-${i + 1}", userId,
                row.getValue("questions").jsonArray.mapNotNull { server.bank.question(it.jsonPrimitive.content) },
                row.getValue("scores").jsonArray.map { it.jsonPrimitive.double },
                daysAgo(row.getValue("daysAgo").jsonPrimitive.int, 14),
            )
        }.toMutableList()
    }

    /** "all", or the last 7 or 30 days on the server clock. */
    fun inRange(filter: String, at: LocalDateTime): Boolean {
        val days = when (filter) {
            "all" -> return true
            "week" -> 7L
            "month" -> 30L
            else -> throw BadRequest("未知的筛选条件 $filter")
        }
        return !at.toLocalDate().isBefore(daysAgo(0, 0).toLocalDate().minusDays(days - 1))
    }
}

internal val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

private fun round1(value: Double) = (value * 10).roundToInt() / 10.0

private fun PracticeRecordRow.toJson() = buildJsonObject {
    put("practiceId", practiceId)
    put("questionId", question.str("questionId"))
    put("questionTitle", question.str("titleCn"))
    put("questionTitleEn", question.str("titleEn"))
    put("overallScore", score)
    put("category2", question.str("category2"))
    put("createAt", at.format(timeFormat))
    put("lastPracticeAt", at.format(timeFormat))
    put("practiceType", "PRACTICE")
}

internal fun MockExamRow.toJson() = buildJsonObject {
    put("draleLorId", draleLorId)
    put("userId", userId)
    questions.forEachIndexed { i, question ->
        put("part${i + 1}QuestionId", question.str("questionId"))
        put("part${i + 1}Title", question.str("titleEn"))
        put("part${i + 1}Score", scores.getOrNull(i))
    }
    put("overallScore", round1(scores.average()))
    put("status", "COMPLETED")
    put("currentPart", questions.size)
    put("startTime", start.format(timeFormat))
    put("endTime", start.plusMinutes(15).format(timeFormat))
}

/**
 * A report on one question: one answer per sub-question, its scores spread around [score] and its
 * answer taken from the sample answer, so the same record always reports the same way.
 */
private fun report(server: StandInServer, id: String, question: JsonObject, score: Double, at: LocalDateTime) = buildJsonObject {
    val sample = server.seed.str("sampleAnswer").orEmpty().split(". ").filter { it.isNotBlank() }
    val subs = server.bank.subQuestions[question.str("questionId")].orEmpty()
    val offsets = listOf(0.0, 0.5, -0.5, 0.5)
    put("practiceId", id)
    put("questionId", question.str("questionId"))
    put("questionTitle", question.str("titleCn"))
    put("questionTitleEn", question.str("titleEn"))
    put("category2", question.str("category2"))
    put("totalScore", score)
    put("avgFluency", round1(score + offsets[1]))
    put("avgPronunciation", score)
    put("avgVocabulary", round1(score + offsets[2]))
    put("avgGrammar", score)
    put("lastPracticeAt", at.format(timeFormat))
    put("practiceSummary", JsonArray(subs.mapIndexed { i, sub ->
        buildJsonObject {
            put("questionNo", i + 1)
            put("questionContent", sub.str("contentEn"))
            put("userAnswer", sample.getOrElse(i % sample.size.coerceAtLeast(1)) { "" }.trimEnd('.') + ".")
            put("timeSpan", 30 + 10 * i)
            put("overallScore", score)
            put("fluencyScore", round1(score + offsets[(i + 1) % offsets.size]))
            put("pronunciationScore", score)
            put("vocabularyScore", round1(score + offsets[(i + 2) % offsets.size]))
            put("grammarScore", score)
            put("aiFeedback", "回答切题，表达清楚；可以多用连接词让句子更连贯。")
        }
    }))
}

internal fun <T> page(call: Call, rows: List<T>, json: (T) -> JsonObject) = run {
    val page = (call.int("page") ?: 1).coerceAtLeast(1)
    val size = (call.int("pageSize") ?: 20).coerceIn(1, 100)
    val from = ((page - 1) * size).coerceAtMost(rows.size)
    val to = (from + size).coerceAtMost(rows.size)
    buildJsonObject {
        put("records", JsonArray(rows.subList(from, to).map(json)))
        put("total", rows.size)
        put("hasMore", to < rows.size)
        put("page", page)
    }
}

fun recordRoutes(server: StandInServer) {
    val records = server.records

    server.route("GET", "api/speaking/records") { call ->
        val filter = call.string("filter") ?: "all"
        val rows = synchronized(records) {
            records.practices(call.user()).filter { records.inRange(filter, it.at) }.sortedByDescending { it.at }
        }
        ok(page(call, rows) { it.toJson() })
    }

    // The practice history: the user's practices, newest first, each with the averages its report
    // gives and its number of answers; page and pageSize page it when the app asks.
    server.route("GET", "api/speaking/history") { call ->
        val rows = synchronized(records) { records.practices(call.user()).sortedByDescending { it.at } }
        val size = call.int("pageSize")?.coerceIn(1, 100)
        val shown = if (size == null) rows else rows.drop(((call.int("page") ?: 1).coerceAtLeast(1) - 1) * size).take(size)
        ok(JsonArray(shown.map { row ->
            buildJsonObject {
                put("practiceId", row.practiceId)
                put("questionId", row.question.str("questionId"))
                put("titleCn", row.question.str("titleCn"))
                put("titleEn", row.question.str("titleEn"))
                put("category2", row.question.str("category2"))
                put("overallScore", row.score)
                put("fluencyScore", round1(row.score + 0.5))
                put("pronunciationScore", row.score)
                put("vocabularyScore", round1(row.score - 0.5))
                put("grammarScore", row.score)
                put("practiceCount", server.bank.subQuestions[row.question.str("questionId")].orEmpty().size)
                put("lastPracticeAt", row.at.format(timeFormat))
                put("createAt", row.at.format(timeFormat))
            }
        }))
    }

    server.route("GET", "api/speaking/report/{practiceId}") { call ->
        val row = synchronized(records) { records.practices(call.user()).firstOrNull { it.practiceId == call.path.getValue("practiceId") } }
            ?: return@route fail(404, "练习记录不存在")
        ok(report(server, row.practiceId, row.question, row.score, row.at))
    }

    server.route("GET", "api/speaking/stats") { call ->
        val rows = synchronized(records) { records.practices(call.user()).toList() }
        val today = LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.systemDefault()).toLocalDate()
        ok(buildJsonObject {
            put("maxScore", rows.maxOfOrNull { it.score } ?: 0.0)
            put("todayDuration", rows.filter { it.at.toLocalDate() == today }.sumOf { it.minutes })
            put("persistDays", rows.map { it.at.toLocalDate() }.distinct().size)
            put("totalDuration", rows.sumOf { it.minutes }.toDouble())
            put("totalCount", rows.size)
        })
    }

    server.route("GET", "api/speaking/mock-exam-report") { call ->
        val exam = synchronized(records) { records.mockExams(call.user()).firstOrNull { it.draleLorId == call.required("draleLorId") } }
            ?: return@route fail(404, "模考记录不存在")
        val part = exam.questions.indexOfFirst { it.str("questionId") == call.required("questionId") }
        if (part < 0) return@route fail(404, "该模考没有这道题")
        ok(report(server, exam.draleLorId, exam.questions[part], exam.scores[part], exam.start.plusMinutes(5L * part)))
    }
}
