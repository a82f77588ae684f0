// Stand-in backend: spoken answers (a multipart upload that starts a scoring task, its result by
// polling and as server-sent events), the pronunciation report of an answer and follow-read of its
// words. Recognition and scoring are stand-ins worked out from the upload: its stated duration and
// its size. Follow-read is for members only. A practice groups one user's answers to one question;
// its session reports earlier progress, so the app can offer to continue or restart it.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/** One uploaded answer; its scoring task finishes at [readyAt] on the server clock. */
class Answer(
    val taskId: String,
    val detailId: Long,
    val userId: Long,
    val practiceId: String,
    val questionId: String,
    val subQuestionId: String?,
    /** The mock exam it was uploaded under, or null for a practice. */
    val examId: String?,
    val seconds: Int,
    val audio: ByteArray,
    val transcript: String,
    val readyAt: Long,
) {
    val words get() = transcript.split(' ').filter { it.isNotBlank() }

    /** How full the recording is against a 48 kbps AAC stream, 0 to 1. */
    val fullness get() = if (seconds <= 0) 0.0 else min(audio.size.toDouble() / seconds / AAC_BYTES_PER_SECOND, 1.0)
}

/** Each user's practice of each question, the sub-questions answered in each practice, and every uploaded answer by task id. */
class PracticeState {
    val byQuestion = ConcurrentHashMap<Pair<Long, String>, String>()
    val answered = ConcurrentHashMap<String, MutableSet<String>>()
    val answers = ConcurrentHashMap<String, Answer>()

    /** How many of the question's sub-questions the user has answered in their practice of it. */
    fun answeredCount(userId: Long, questionId: String): Int = byQuestion[userId to questionId]?.let { answered[it]?.size } ?: 0
}

private const val AAC_BYTES_PER_SECOND = 6000.0
private const val SCORING_MILLIS = 300L

fun speakingRoutes(server: StandInServer) {
    val sampleWords = server.seed.str("sampleAnswer").orEmpty().split(' ')
    val dailyLimit = server.seed.getValue("followReadDailyLimit").jsonPrimitive.int
    val ids = AtomicLong(0)
    val answers = server.practices.answers
    val practices = server.practices.byQuestion
    val followReads = ConcurrentHashMap<Pair<Long, Long>, AtomicInteger>()
    // Per practice id: the sub-questions answered, and the progress the app last reported.
    val practiced = server.practices.answered
    val progress = ConcurrentHashMap<String, Pair<Int, Int>>()

    fun task(call: Call) = answers[call.path.getValue("taskId")]?.takeIf { it.userId == call.user() }
    fun detail(call: Call) = call.path.getValue("detailId").toLongOrNull()
        ?.let { id -> answers.values.firstOrNull { it.detailId == id && it.userId == call.user() } }

    server.route("POST", "api/speaking/submit-async") { call ->
        val form = call.multipart()
        val audio = form.values.firstOrNull { it.fileName != null }?.bytes ?: throw BadRequest("缺少录音文件")
        val questionId = form["questionId"]?.text ?: throw BadRequest("缺少参数 questionId")
        val seconds = form["duration"]?.text?.toIntOrNull() ?: throw BadRequest("缺少参数 duration")
        val user = call.user()
        val practiceId = form["practiceId"]?.text?.takeIf { it.isNotBlank() }
            ?: practices.computeIfAbsent(user to questionId) { "p" + ids.incrementAndGet() }
        // The stand-in "recognizes" two words of the sample answer for each second of sound.
        val transcript = if (audio.isEmpty()) "" else sampleWords.take((seconds * 2).coerceIn(1, sampleWords.size)).joinToString(" ")
        val n = ids.incrementAndGet()
        val subQuestionId = form["subQuestionId"]?.text?.takeIf { it.isNotBlank() }
        val examId = form["draleLorId"]?.text?.takeIf { it.isNotBlank() }
        val answer = Answer("task-$n", n, user, practiceId, questionId, subQuestionId, examId, seconds, audio, transcript, server.now() + SCORING_MILLIS)
        answers[answer.taskId] = answer
        subQuestionId?.let { practiced.computeIfAbsent(practiceId) { ConcurrentHashMap.newKeySet() }.add(it) }
        examId?.let { server.mockExams.answered(it, questionId, answer) }
        ok(buildJsonObject {
            put("recognizedText", transcript)
            put("taskId", answer.taskId)
            put("aiStatus", "PROCESSING")
            put("practiceId", practiceId)
            put("audioUrl", "api/speaking/audio/${answer.taskId}")
        })
    }

    server.route("POST", "api/speaking/practice/session/create") { call ->
        val user = call.user()
        val questionId = call.required("questionId")
        val key = user to questionId
        val continueLast = call.string("continueLastPractice")?.toBooleanStrictOrNull()
        // Restarting drops the earlier practice: the next answers start a new one.
        if (continueLast == false) practices.remove(key)?.let { practiced.remove(it); progress.remove(it) }
        val existing = practices[key]
        val done = existing?.let { practiced[it] }.orEmpty().toList()
        val status = when {
            existing == null || done.isEmpty() -> "NEW"
            continueLast == true -> "CONTINUE"
            else -> "NEED_CHOICE"
        }
        val practiceId = practices.computeIfAbsent(key) { "p" + ids.incrementAndGet() }
        val (completed, total) = progress[practiceId] ?: (done.size to 0)
        ok(buildJsonObject {
            put("sessionStatus", status)
            put("practiceId", practiceId)
            put("questionId", questionId)
            put("completedCount", if (status == "NEW") 0 else completed)
            put("totalCount", total)
            put("message", if (status == "NEED_CHOICE") "上次练习完成了 $completed 题，要继续吗？" else null)
            put("practicedSubQuestionIds", JsonArray(if (status == "NEW") emptyList() else done.map { JsonPrimitive(it) }))
        })
    }

    fun ownPractice(call: Call, practiceId: String) =
        practices.entries.any { it.key.first == call.user() && it.value == practiceId }

    server.route("POST", "api/speaking/practice/progress/update") { call ->
        val practiceId = call.required("practiceId")
        if (!ownPractice(call, practiceId)) return@route fail(404, "练习不存在")
        progress[practiceId] = call.required("completedCount").toInt() to call.required("totalCount").toInt()
        ok()
    }

    server.route("DELETE", "api/speaking/practice/detail/delete") { call ->
        val practiceId = call.required("practiceId")
        if (!ownPractice(call, practiceId)) return@route fail(404, "练习不存在")
        practiced[practiceId]?.remove(call.required("subQuestionId"))
        ok()
    }

    server.route("DELETE", "api/speaking/practice/{practiceId}") { call ->
        val practiceId = call.path.getValue("practiceId")
        // A practice is also a learning-report record: deleting one deletes both, with its answers.
        val record = synchronized(server.records) { server.records.practices(call.user()).removeIf { it.practiceId == practiceId } }
        val taken = answers.values.removeIf { it.userId == call.user() && it.practiceId == practiceId && it.examId == null }
        if (!ownPractice(call, practiceId) && !record && !taken) return@route fail(404, "练习不存在")
        practices.entries.removeIf { it.value == practiceId }
        practiced.remove(practiceId)
        progress.remove(practiceId)
        ok()
    }

    // Scoring again starts a new task over the answer the audio URL names.
    server.route("POST", "api/speaking/ai-retry") { call ->
        val earlier = answers[call.required("audioUrl").substringAfterLast('/')]?.takeIf { it.userId == call.user() }
            ?: return@route fail(404, "找不到这次录音")
        val n = ids.incrementAndGet()
        val answer = Answer(
            "task-$n", earlier.detailId, earlier.userId, earlier.practiceId, earlier.questionId, earlier.subQuestionId, earlier.examId,
            earlier.seconds, earlier.audio, earlier.transcript, server.now() + SCORING_MILLIS,
        )
        answers[answer.taskId] = answer
        ok(buildJsonObject {
            put("recognizedText", answer.transcript)
            put("taskId", answer.taskId)
            put("aiStatus", "PROCESSING")
            put("practiceId", answer.practiceId)
            put("audioUrl", "api/speaking/audio/${earlier.taskId}")
        })
    }

    server.route("GET", "api/speaking/audio/{taskId}", auth = false) { call ->
        val answer = answers[call.path.getValue("taskId")] ?: return@route fail(404, "录音不存在")
        Reply(200, JsonNull, "audio/aac", raw = answer.audio)
    }

    server.route("GET", "api/speaking/ai-result/{taskId}") { call ->
        ok(score(task(call) ?: return@route fail(404, "评分任务不存在"), server.now()))
    }

    server.route("GET", "api/speaking/ai-result/stream/{taskId}") { call ->
        val answer = task(call) ?: return@route Reply(404, envelope(404, JsonNull, "评分任务不存在"))
        Reply(200, JsonNull, "text/event-stream", stream = { out ->
            fun send(event: String, data: JsonObject) {
                out.write("event: $event\ndata: $data\n\n".toByteArray())
                out.flush()
            }
            if (server.now() < answer.readyAt) send("status", score(answer, server.now()))
            while (server.now() < answer.readyAt) Thread.sleep(20)
            send("result", score(answer, server.now()))
        })
    }

    server.route("GET", "api/speaking/practice/detail/{detailId}/pronunciation") { call ->
        val answer = detail(call) ?: return@route fail(404, "找不到这道题的发音记录")
        if (answer.words.isEmpty()) return@route fail(404, "这次回答没有可评测的语音")
        val words = answer.words.map { wordAccuracy(answer, it) }
        val slice = answer.seconds * 1000 / answer.words.size
        val issues = answer.words.indices.filter { words[it] < 75 }
        ok(buildJsonObject {
            put("id", "pr-${answer.detailId}")
            put("practiceDetailId", answer.detailId)
            put("accuracy", words.average())
            put("fluency", 100.0 * min(answer.seconds, 60) / 60)
            put("band", band(4 + words.average() / 100 * 5))
            put("transcript", answer.transcript)
            put("words", JsonArray(answer.words.mapIndexed { i, word ->
                buildJsonObject {
                    put("id", i); put("text", word); put("accuracy", words[i])
                    put("beginMs", i * slice); put("endMs", (i + 1) * slice)
                }
            }))
            put("issues", JsonArray(issues.map { i ->
                buildJsonObject {
                    put("id", i); put("wordIndex", i); put("word", answer.words[i]); put("accuracy", words[i])
                    put("tip", "放慢语速，把 ${answer.words[i]} 的每个音节读完整")
                }
            }))
            put("summary", "共 ${words.size} 个词，${issues.size} 个需要注意")
            put("audioURL", server.baseUrl + "api/speaking/audio/${answer.taskId}")
            put("isLocked", server.auth.users[answer.userId]?.isVip != true)
        })
    }

    server.route("POST", "api/speaking/practice/detail/{detailId}/pronunciation/follow-read") { call ->
        val answer = detail(call) ?: return@route fail(404, "找不到这道题的发音记录")
        if (server.auth.users[answer.userId]?.isVip != true) return@route fail(403, "跟读纠音为会员专享")
        val form = call.multipart()
        val index = form["wordIndex"]?.text?.toIntOrNull() ?: throw BadRequest("缺少参数 wordIndex")
        val word = answer.words.getOrNull(index) ?: throw BadRequest("wordIndex 超出范围")
        val audio = form.values.firstOrNull { it.fileName != null }?.bytes ?: throw BadRequest("缺少录音文件")
        val used = followReads.computeIfAbsent(answer.userId to server.now() / AuthState.DAY) { AtomicInteger() }
        if (used.incrementAndGet() > dailyLimit) return@route fail(429, "今日跟读次数已用完")
        // A word of n letters takes about 0.35 + 0.08 n seconds; the further the upload is from that, the lower the score.
        val expected = (0.35 + 0.08 * word.count(Char::isLetter)) * AAC_BYTES_PER_SECOND
        val notHeard = audio.size < 600
        val accuracy = if (notHeard) 0.0 else ((100 - abs(1 - audio.size / expected) * 60).coerceIn(0.0, 100.0) * 10).roundToInt() / 10.0
        ok(buildJsonObject {
            put("wordIndex", index)
            put("word", word)
            put("originalAccuracy", wordAccuracy(answer, word))
            put("accuracy", accuracy)
            put("passed", !notHeard && accuracy >= 80)
            put("notHeard", notHeard)
            put("tip", if (notHeard) "没有听到声音，请靠近麦克风再读一遍" else "跟着标准发音，把 $word 读得完整清楚")
            put("remainingToday", dailyLimit - used.get())
        })
    }
}

/** The task's AiScoreResult: processing until it is ready, then scores from the answer's length and fullness. */
fun score(answer: Answer, now: Long): JsonObject = buildJsonObject {
    put("practiceId", answer.practiceId)
    put("practiceDetailId", answer.detailId)
    when {
        now < answer.readyAt -> put("status", "PROCESSING")
        answer.audio.isEmpty() || answer.seconds <= 0 -> {
            put("status", "FAILED")
            put("errorMessage", "未检测到有效录音，请重新作答")
        }
        else -> {
            val fluency = band(4.0 + 4.0 * min(answer.seconds, 60) / 60)
            val pronunciation = band(4.5 + 3.5 * answer.fullness)
            val vocabulary = band(4.0 + 4.0 * min(answer.words.size, 120) / 120)
            val grammar = band((fluency + vocabulary) / 2)
            put("status", "COMPLETED")
            put("scoreOverall", band((fluency + pronunciation + vocabulary + grammar) / 4))
            put("scoreFluency", fluency)
            put("scorePronunciation", pronunciation)
            put("scoreVocabulary", vocabulary)
            put("scoreGrammar", grammar)
            put("aiFeedback", buildString {
                append("本次回答约 ${answer.seconds} 秒，识别到 ${answer.words.size} 个词。")
                append(if (answer.seconds < 20) "回答偏短，建议用原因和例子把观点展开。" else "内容较完整，可以多用连接词让表达更连贯。")
                if (pronunciation < 6) append("录音声音偏弱，请靠近麦克风。")
            })
        }
    }
}

/** A word is harder the longer it is, and "th" costs more; the recording's fullness sets the ceiling. */
private fun wordAccuracy(answer: Answer, word: String): Double =
    (100 * answer.fullness - 4 * maxOf(0, word.length - 5) - (if ("th" in word.lowercase()) 10 else 0)).coerceIn(30.0, 99.0)

internal fun band(value: Double) = (value * 2).roundToInt() / 2.0

class FormPart(val fileName: String?, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8)
}

/** The parts of a multipart/form-data body by name. */
fun Call.multipart(): Map<String, FormPart> {
    val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        ?.takeIf { it.isNotEmpty() } ?: throw BadRequest("请求不是 multipart/form-data")
    val delimiter = "\r\n--$boundary".toByteArray()
    val parts = mutableMapOf<String, FormPart>()
    // The first delimiter has no line break before it.
    var start = bytes.indexOf("--$boundary".toByteArray(), 0)
    while (start >= 0) {
        val headerStart = bytes.indexOf("\r\n".toByteArray(), start) + 2
        if (headerStart < 2 || String(bytes, start, headerStart - start).trim().endsWith("--")) break
        val headerEnd = bytes.indexOf("\r\n\r\n".toByteArray(), headerStart)
        val end = bytes.indexOf(delimiter, headerEnd)
        if (headerEnd < 0 || end < 0) throw BadRequest("multipart 请求体不完整")
        val headers = String(bytes, headerStart, headerEnd - headerStart)
        val name = Regex("\\bname=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        // When two parts share a name, the later one replaces the earlier in this map, though
        // multipart/form-data allows a field name to repeat. Of each part's headers, only name and
        // filename are read, so a part's own Content-Type is ignored.
        if (name != null) parts[name] = FormPart(fileName, bytes.copyOfRange(headerEnd + 4, end))
        start = end + 2
    }
    return parts
}

private fun ByteArray.indexOf(target: ByteArray, from: Int): Int {
    if (from < 0) return -1
    outer@ for (i in from..size - target.size) {
        for (j in target.indices) if (this[i + j] != target[j]) continue@outer
        return i
    }
    return -1
}
