// Stand-in backend: each user's practice records and mock exam records (listed with a time-range filter
// and paging, deleted, reported on), the practice history and the learning stats worked out from them.
// A user's records start as a copy of data/records.json, dated back from the server clock; a report's per-question
// answers and scores are derived from the bank's sub-questions and the record's own score. A practice answered in
// the app is a record too, and its report, like a part report of a mock exam taken in the app, is built from the
// answers uploaded under it.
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

/** A practice record; [answers] holds the scored answers of a practice answered in the app, null for a seeded one. */
class PracticeRecordRow(
    val practiceId: String, val question: JsonObject, val score: Double, val at: LocalDateTime, val minutes: Int,
    val answers: List<Answer>? = null,
)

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

    /**
     * The practices answered in the app, one record each from the latest scoring of its answers (those under
     * a mock exam aside), then the seeded ones.
     */
    fun all(userId: Long): List<PracticeRecordRow> = server.practices.answers.values
        .filter { it.userId == userId && it.examId == null }
        .groupBy { it.detailId }.map { (_, tasks) -> tasks.maxBy { it.readyAt } }
        .groupBy { it.practiceId }.mapNotNull { (id, answers) ->
            val scored = scored(server, answers).ifEmpty { return@mapNotNull null }
            PracticeRecordRow(
                id, server.bank.question(answers.first().questionId) ?: return@mapNotNull null,
                band(scored.map { it.second.getValue("scoreOverall").jsonPrimitive.double }.average()),
                localTime(scored.maxOf { it.first.readyAt }), (answers.sumOf { it.seconds } + 59) / 60, scored.map { it.first },
            )
        } + practices(userId)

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

private val aspects = listOf("Overall", "Fluency", "Pronunciation", "Vocabulary", "Grammar")

private fun report(id: String, question: JsonObject, at: LocalDateTime, totals: List<Double>, entries: List<JsonObject>) = buildJsonObject {
    put("practiceId", id)
    put("questionId", question.str("questionId"))
    put("questionTitle", question.str("titleCn"))
    put("questionTitleEn", question.str("titleEn"))
    put("category2", question.str("category2"))
    aspects.forEachIndexed { i, aspect -> put(if (i == 0) "totalScore" else "avg$aspect", totals[i]) }
    put("lastPracticeAt", at.format(timeFormat))
    put("practiceSummary", JsonArray(entries))
}

/**
 * A report on one question: one answer per sub-question, its scores spread around [score] and its
 * answer taken from the sample answer, so the same record always reports the same way.
 */
private fun report(server: StandInServer, id: String, question: JsonObject, score: Double, at: LocalDateTime): JsonObject {
    val sample = server.seed.str("sampleAnswer").orEmpty().split(". ").filter { it.isNotBlank() }
    val subs = server.bank.subQuestions[question.str("questionId")].orEmpty()
    val offsets = listOf(0.0, 0.5, -0.5, 0.5)
    return report(id, question, at, listOf(score, round1(score + offsets[1]), score, round1(score + offsets[2]), score), subs.mapIndexed { i, sub ->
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
    })
}

/** The answers whose scoring is done, in the order they were given, each with its scores. */
private fun scored(server: StandInServer, answers: List<Answer>) = answers.sortedBy { it.detailId }
    .map { it to score(it, server.now()) }.filter { it.second.str("status") == "COMPLETED" }

/**
 * A report built from uploaded answers: one entry per scored answer with its sub-question, recognized text,
 * seconds, scores and feedback; the totals are the entries' means. Null while no answer is scored.
 */
private fun report(server: StandInServer, id: String, question: JsonObject, answers: List<Answer>): JsonObject? {
    val entries = scored(server, answers).mapIndexed { i, (answer, scores) ->
        buildJsonObject {
            put("questionNo", i + 1)
            put("questionContent", answer.subQuestionId?.let { server.bank.subQuestion(it)?.str("contentEn") })
            put("userAnswer", answer.transcript)
            put("timeSpan", answer.seconds)
            aspects.forEach { put(it.lowercase() + "Score", scores.getValue("score$it")) }
            put("aiFeedback", scores.getValue("aiFeedback"))
        }
    }.ifEmpty { return null }
    val totals = aspects.map { aspect -> entries.map { it.getValue(aspect.lowercase() + "Score").jsonPrimitive.double }.average() }
    return report(id, question, localTime(answers.maxOf { it.readyAt }), totals.mapIndexed { i, it -> if (i == 0) band(it) else round1(it) }, entries)
}

private fun PracticeRecordRow.report(server: StandInServer) =
    answers?.let { report(server, practiceId, question, it) } ?: report(server, practiceId, question, score, at)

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
            records.all(call.user()).filter { records.inRange(filter, it.at) }.sortedByDescending { it.at }
        }
        ok(page(call, rows) { it.toJson() })
    }

    // The practice history: the user's practices, newest first, each with the averages its report
    // gives and its number of answers; page and pageSize page it when the app asks.
    server.route("GET", "api/speaking/history") { call ->
        val rows = synchronized(records) { records.all(call.user()).sortedByDescending { it.at } }
        val size = call.int("pageSize")?.coerceIn(1, 100)
        val shown = if (size == null) rows else rows.drop(((call.int("page") ?: 1).coerceAtLeast(1) - 1) * size).take(size)
        ok(JsonArray(shown.map { row ->
            val report = row.report(server)
            buildJsonObject {
                put("practiceId", row.practiceId)
                put("questionId", row.question.str("questionId"))
                put("titleCn", row.question.str("titleCn"))
                put("titleEn", row.question.str("titleEn"))
                put("category2", row.question.str("category2"))
                put("overallScore", row.score)
                aspects.drop(1).forEach { put(it.lowercase() + "Score", report.getValue("avg$it")) }
                put("practiceCount", report.getValue("practiceSummary").jsonArray.size)
                put("lastPracticeAt", row.at.format(timeFormat))
                put("createAt", row.at.format(timeFormat))
            }
        }))
    }

    server.route("GET", "api/speaking/report/{practiceId}") { call ->
        val row = synchronized(records) { records.all(call.user()).firstOrNull { it.practiceId == call.path.getValue("practiceId") } }
            ?: return@route fail(404, "练习记录不存在")
        ok(row.report(server))
    }

    server.route("GET", "api/speaking/stats") { call ->
        val rows = synchronized(records) { records.all(call.user()) }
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
        val taken = server.mockExams.exams[call.required("draleLorId")]?.takeIf { it.userId == call.user() }
        if (taken != null) {
            val questionId = call.required("questionId").takeIf { it in taken.questionIds } ?: return@route fail(404, "该模考没有这道题")
            val answers = server.mockExams.answersTo(taken.id, questionId)
            return@route report(server, taken.id, server.bank.question(questionId)!!, answers)?.let { ok(it) } ?: fail(404, "这一部分还没有作答")
        }
        val exam = synchronized(records) { records.mockExams(call.user()).firstOrNull { it.draleLorId == call.required("draleLorId") } }
            ?: return@route fail(404, "模考记录不存在")
        val part = exam.questions.indexOfFirst { it.str("questionId") == call.required("questionId") }
        if (part < 0) return@route fail(404, "该模考没有这道题")
        ok(report(server, exam.draleLorId, exam.questions[part], exam.scores[part], exam.start.plusMinutes(5L * part)))
    }
}
