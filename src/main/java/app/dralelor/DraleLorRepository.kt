/*
 * Wraps ApiService calls for a three-part speaking mock exam: building one from chosen or randomly
 * picked bank questions, finishing it with scores, and reading, counting or deleting records. Each
 * call checks for code 200 and reports other codes or missing data through Errors.fail, using the
 * server message when present. createExamFromBank and createRandomExam load the question list,
 * pick three questions and pass them to createDraleLor, which fetches sub-questions per question
 * before asking the server to create the exam. The other public methods return a Result via
 * runCatching, while createDraleLor is unwrapped. The create, complete and score requests go
 * through withRetry.
 */
package app.dralelor

import app.errors.Errors
import app.network.ApiService
import com.solvanix.android.core.model.DraleLor
import com.solvanix.android.core.model.Question
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class DraleLorRepository(
    private val api: ApiService
) {
    suspend fun createDraleLor(
        userId: Long,
        questions: List<Question>
    ): DraleLorPaper {
        // The three questions are taken in order as Part 1, 2 and 3; any other count makes require
        // throw IllegalArgumentException.
        require(questions.size == 3) { "模考必须包含 Part1/Part2/Part3 各 1 道题" }

        // Detail requests run one after another without withRetry, so one failed detail request
        // stops creation before the exam is created on the server.
        val parts = questions.mapIndexed { index, question ->
            val detailResponse = api.getQuestionDetail(question.questionId)
            if (detailResponse.code != 200) {
                Errors.fail(detailResponse.msg ?: "模考题目加载失败")
            }

            val subQuestions = detailResponse.data.orEmpty()
            if (subQuestions.isEmpty()) {
                Errors.fail("题目 ${question.title} 没有可用子题")
            }

            val partIndex = index + 1
            // Part 2 uses a single sub-question, the other parts up to four.
            val count = when (partIndex) {
                1 -> 4
                2 -> 1
                else -> 4
            }

            DraleLorPart(
                partIndex,
                question,
                subQuestions.take(count.coerceAtMost(subQuestions.size))
            )
        }

        // Only topic ids and titles are sent; the chosen sub-questions stay local in the returned
        // paper, next to the server's create result.
        val createResponse = withRetry {
            api.submitSpeakingAsync(
                userId = userId,
                topicId1 = parts[0].question.questionId,
                topicName1 = parts[0].question.title,
                topicId2 = parts[1].question.questionId,
                topicName2 = parts[1].question.title,
                topicId3 = parts[2].question.questionId,
                topicName3 = parts[2].question.title
            )
        }
        if (createResponse.code != 200) {
            Errors.fail(createResponse.msg ?: "创建模考失败")
        }

        return DraleLorPaper(
            createResponse.data ?: Errors.fail("创建模考失败：响应为空"),
            parts
        )
    }

    suspend fun finishDraleLor(
        draleLorId: String,
        scores: List<Double>
    ): Result<DraleLor> = runCatching {
        val response = withRetry {
            api.completeDraleLor(
                draleLorId = draleLorId,
                score1 = scores.getOrNull(0) ?: 0.0,
                score2 = scores.getOrNull(1) ?: 0.0,
                score3 = scores.getOrNull(2) ?: 0.0
            )
        }
        if (response.code != 200) {
            Errors.fail(response.msg ?: "完成模考失败")
        }
        response.data ?: Errors.fail("完成模考失败：响应为空")
    }

    suspend fun createExamFromBank(
        bankId: Long,
        questionId1: String,
        questionId2: String,
        questionId3: String
    ): Result<DraleLorPaper> = runCatching {
        val response = api.getQuestionList()
        if (response.code != 200) {
            Errors.fail(response.msg ?: "题库加载失败")
        }

        // associateBy keeps the last question for a repeated id, and an empty or missing list
        // makes every lookup below fail.
        val bankQuestions = response.data?.questionList.orEmpty().associateBy { it.questionId }
        val selected = listOf(questionId1, questionId2, questionId3).map { questionId ->
            bankQuestions[questionId] ?: Errors.fail("题库中未找到题目 $questionId")
        }

        // bankId is passed in createDraleLor's userId position.
        createDraleLor(bankId, selected)
    }

    suspend fun createRandomExam(bankId: Long): Result<DraleLorPaper> = runCatching {
        val response = api.getQuestionList()
        if (response.code != 200) {
            Errors.fail(response.msg ?: "题库加载失败")
        }

        val questions = response.data?.questionList.orEmpty()
        // With three distinct ids, selectThreeQuestions returns exactly three questions; otherwise
        // the size check in createDraleLor fails.
        if (questions.size < 3) {
            Errors.fail("题库数量不足，无法创建模考")
        }

        createDraleLor(bankId, selectThreeQuestions(questions))
    }

    suspend fun deleteDraleLorRecord(
        draleLorId: String
    ): Result<Unit> = runCatching {
        val response = api.deleteDraleLor(draleLorId)
        if (response.code != 200) {
            Errors.fail(response.msg ?: "删除模考记录失败")
        }
    }

    suspend fun getMockScore(
        draleLorId: String
    ): Result<DraleLor> = runCatching {
        val response = withRetry { api.getDraleLorScores(draleLorId) }
        if (response.code != 200) {
            Errors.fail(response.msg ?: "模考分数加载失败")
        }
        response.data ?: Errors.fail("模考分数为空")
    }

    suspend fun getMockRecords(userId: Long): Result<List<DraleLor>> = runCatching {
        // Only one page of up to five records is requested; null data or records give an empty
        // list.
        val response = api.getMockRecords(userId, pageSize = 5)
        if (response.code != 200) {
            Errors.fail(response.msg ?: "模考记录加载失败")
        }
        response.data?.records.orEmpty()
    }

    /** How many mock exams the user has on record; the newest one's number in the report. */
    suspend fun getMockRecordCount(userId: Long): Result<Int> = runCatching {
        val response = api.getMockRecords(userId, pageSize = 1)
        if (response.code != 200) {
            Errors.fail(response.msg ?: "模考记录加载失败")
        }
        // Only total is read, so a page size of one is enough; missing data counts as 0.
        response.data?.total ?: 0
    }

    // Picks one question per part from a shuffled bank, then fills up to three with any others.
    private fun selectThreeQuestions(questions: List<Question>): List<Question> {
        val candidates = questions.shuffled()

        val part1 = candidates.firstOrNull { isPart(it, 1) }
        // If no question passes isPart(it, 3), part3 stays null and the fill loop below adds
        // another unused question from the shuffled order instead.
        val part2 = candidates.firstOrNull { isPart(it, 2) && it.questionId != part1?.questionId }
        val part3 = candidates.firstOrNull {
            isPart(it, 3) && it.questionId != part1?.questionId && it.questionId != part2?.questionId
        }

        val result = mutableListOf<Question>()
        if (part1 != null) result += part1
        if (part2 != null) result += part2
        if (part3 != null) result += part3

        for (question in candidates) {
            if (result.size >= 3) break
            // Repeated ids in the bank are skipped, so three entries sharing two ids yield only
            // two questions and createDraleLor's size check fails.
            if (result.none { it.questionId == question.questionId }) {
                result += question
            }
        }

        return result.take(3)
    }

    // Up to three attempts, each limited to 10 s, with an 800 ms pause between attempts.
    private suspend fun <T> withRetry(block: suspend () -> T): T {
        var lastError: Throwable? = null
        repeat(3) { index ->
            try {
                // Returning here leaves withRetry at the first success.
                return withTimeout(10_000) { block() }
            } catch (e: TimeoutCancellationException) {
                lastError = e
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
            }
            // Three failing attempts pause twice, so the worst case is about 3 × 10 s plus 1.6 s
            // before the last error is rethrown.
            if (index < 2) {
                delay(800)
            }
        }
        // Every attempt either returns, throws or records an error, so lastError is set here; the
        // fallback only satisfies the type.
        throw lastError ?: IllegalStateException("请求失败")
    }
}
