// Stand-in backend: mock exams. An exam holds one question per part; a part's score is the mean
// overall score of the answers uploaded for that part's question under the exam's id, and
// completing the exam stores the part scores it is sent.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Keeps mock exams in memory and lists them together with the user's earlier records from
 * RecordRoutes. No part is judged here. Until an exam is completed, a part's score is the mean of
 * what score() gives the answers uploaded under that exam for the part's question. Complete then
 * stores whatever part scores the client sends.
 */
class MockExam(
    val id: String,
    val userId: Long,
    val questionIds: List<String>,
    val titles: List<String?>,
    val examMode: String,
    val startTime: Long,
) {
    @Volatile var scores: List<Double?> = listOf(null, null, null)
    @Volatile var endTime: Long? = null
}

class MockExamState(private val server: StandInServer) {
    private val ids = AtomicLong(0)
    val exams = ConcurrentHashMap<String, MockExam>()

    /** Answers uploaded under an exam: exam id to (question id, answer). */
    private val answers = ConcurrentHashMap<String, CopyOnWriteArrayList<Pair<String, Answer>>>()

    fun create(userId: Long, questionIds: List<String>, titles: List<String?>, mode: String): MockExam =
        MockExam("m" + ids.incrementAndGet(), userId, questionIds, titles, mode, server.now()).also { exams[it.id] = it }

    fun answered(examId: String, questionId: String, answer: Answer) {
        answers.computeIfAbsent(examId) { CopyOnWriteArrayList() }.add(questionId to answer)
    }

    /** The answers uploaded under the exam for one of its questions. */
    fun answersTo(examId: String, questionId: String): List<Answer> =
        answers[examId].orEmpty().filter { it.first == questionId }.map { it.second }

    /** The mean overall score of the part's scored answers, or null while none is scored. */
    fun partScore(exam: MockExam, part: Int): Double? {
        val overall = answersTo(exam.id, exam.questionIds[part])
            .mapNotNull { score(it, server.now())["scoreOverall"]?.jsonPrimitive?.doubleOrNull }
        return if (overall.isEmpty()) null else band(overall.average())
    }

    fun toJson(exam: MockExam, scores: List<Double?> = exam.scores): JsonObject = buildJsonObject {
        put("draleLorId", exam.id)
        put("userId", exam.userId)
        for (part in 0..2) {
            put("part${part + 1}QuestionId", exam.questionIds[part])
            put("part${part + 1}Title", exam.titles[part])
            put("part${part + 1}Score", scores[part])
        }
        val given = scores.filterNotNull()
        put("overallScore", if (given.isEmpty()) null else band(given.average()))
        put("status", if (exam.endTime == null) "IN_PROGRESS" else "COMPLETED")
        put("examMode", exam.examMode)
        put("startTime", localTime(exam.startTime).format(timeFormat))
        put("endTime", exam.endTime?.let { localTime(it).format(timeFormat) })
    }
}

fun mockExamRoutes(server: StandInServer) {
    val state = server.mockExams
    fun exam(call: Call, id: String) = state.exams[id]?.takeIf { it.userId == call.user() }

    server.route("POST", "api/mock-exam/create") { call ->
        val questionIds = (1..3).map { call.required("part${it}QuestionId") }
        if (questionIds.any { it !in server.bank.subQuestions }) return@route fail(404, "题目不存在")
        val titles = (1..3).map { call.string("part${it}Title") }
        ok(state.toJson(state.create(call.user(), questionIds, titles, call.string("examMode") ?: "RANDOM")))
    }

    // The exams taken in the app, then the user's earlier records (RecordRoutes), filtered by
    // "completed" or by a time range.
    server.route("GET", "api/mock-exam/records") { call ->
        val filter = call.string("filter") ?: "all"
        val records = server.records
        fun inRange(at: LocalDateTime) = filter == "completed" || records.inRange(filter, at)
        val taken = state.exams.values.filter { it.userId == call.user() }
            .filter { (filter != "completed" || it.endTime != null) && inRange(localTime(it.startTime)) }
            .sortedByDescending { it.id.drop(1).toLong() }
        val earlier = synchronized(records) { records.mockExams(call.user()).filter { inRange(it.start) }.sortedByDescending { it.start } }
        ok(page(call, taken.map { state.toJson(it) } + earlier.map { it.toJson() }) { it })
    }

    server.route("GET", "api/mock-exam/{id}/scores") { call ->
        val id = call.path.getValue("id")
        val exam = exam(call, id) ?: return@route synchronized(server.records) {
            server.records.mockExams(call.user()).firstOrNull { it.draleLorId == id }?.let { ok(it.toJson()) } ?: fail(404, "模考不存在")
        }
        ok(state.toJson(exam, (0..2).map { exam.scores[it] ?: state.partScore(exam, it) }))
    }

    server.route("POST", "api/mock-exam/complete") { call ->
        val exam = exam(call, call.required("draleLorId")) ?: return@route fail(404, "模考不存在")
        exam.scores = (1..3).map { call.string("part${it}Score")?.toDoubleOrNull() }
        exam.endTime = server.now()
        ok(state.toJson(exam))
    }

    server.route("DELETE", "api/mock-exam/{id}") { call ->
        val id = call.path.getValue("id")
        val exam = exam(call, id) ?: return@route synchronized(server.records) {
            if (server.records.mockExams(call.user()).removeIf { it.draleLorId == id }) ok(JsonNull) else fail(404, "模考不存在")
        }
        state.exams.remove(exam.id)
        ok(JsonNull)
    }
}

internal fun localTime(millis: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
