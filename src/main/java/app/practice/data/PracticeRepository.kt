/*
 * Turns ChatApi calls for practice records, mock-exam records, reports and learning statistics
 * into Result values. Each API method runs its call inside runCatching and treats any response
 * code other than 200 as a failure, using the server message or a fixed fallback text. It then
 * unwraps the data. Null data becomes an empty default for stats, histories and record pages, but
 * fails for the two report calls. Translation goes straight to TranslationRepository.
 */
package app.practice.data

import app.errors.fail
import kotlin.coroutines.cancellation.CancellationException
import app.network.ChatApi
import app.url.UrlResolver
import com.solvanix.android.core.model.ApiResponse
import com.solvanix.android.core.model.LearningStats
import com.solvanix.android.core.model.PracticeHistoryItem
import com.solvanix.android.core.model.DraleLorRecordsResponse
import com.solvanix.android.core.model.PracticeRecordsResponse
import com.solvanix.android.core.model.PracticeReport
import translate.TranslationRepository

class PracticeRepository(
    private val api: ChatApi,
    private val translateRepository: TranslationRepository
) {

    suspend fun deletePracticeRecord(practiceId: String): Result<Unit> = runCatching {
        val response = api.deletePracticeRecord(practiceId)
        // Only exactly 200 counts as success; whatever fail raises here is captured by runCatching
        // as a failed Result.
        if (response.code != 200) {
            fail(response.msg ?: "删除练习记录失败")
        }
    }

    suspend fun getLearningStats(userId: Long): Result<LearningStats> = runCatching {
        val response = api.getLearningStats(userId)
        if (response.code != 200) {
            fail(response.msg ?: "学习统计加载失败")
        }
        // A null body becomes a default LearningStats, so callers see success with empty stats
        // rather than an error.
        response.data ?: LearningStats()
    }

    suspend fun getDraleLorReport(examId: String, userExamId: String): Result<PracticeReport> = runCatching {
        val response = api.getDraleLorReport(examId, userExamId)
        if (response.code != 200) {
            fail(response.msg ?: "模考报告加载失败")
        }
        // A report has no empty form here, so null data is turned into a failure.
        response.data ?: fail("模考报告为空")
    }

    suspend fun getDraleLorRecords(userId: Long): Result<DraleLorRecordsResponse> = runCatching {
        // The page size is fixed at 20 for this call, unlike getPracticeRecords where it is a
        // parameter.
        val response = api.getDraleLorRecords(userId, size = 20)
        if (response.code != 200) {
            fail(response.msg ?: "模考记录加载失败")
        }
        response.data ?: DraleLorRecordsResponse()
    }

    suspend fun getPracticeHistory(userId: Long): Result<List<PracticeHistoryItem>> = runCatching {
        val response = api.getPracticeHistory(userId)
        if (response.code != 200) {
            fail(response.msg ?: "练习历史加载失败")
        }
        response.data ?: emptyList()
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Defaults ask for the first page of 20 records of type "all".
     */
    suspend fun getPracticeRecords(
        userId: Long,
        type: String = "all",
        page: Int = 1,
        pageSize: Int = 20
    ): Result<PracticeRecordsResponse> = runCatching {
        val response = api.getPracticeRecords(userId, type, page, pageSize)
        if (response.code != 200) {
            fail(response.msg ?: "练习记录加载失败")
        }
        response.data ?: PracticeRecordsResponse()
    }

    suspend fun getPracticeReport(practiceId: String): Result<PracticeReport> = runCatching {
        val response = api.getPracticeReport(practiceId)
        if (response.code != 200) {
            fail(response.msg ?: "练习报告加载失败")
        }
        val report = response.data ?: fail("练习报告为空")
        // Each summary item's audioUrl is passed through UrlResolver.resolveUrl; the safe call
        // keeps null URLs null.
        report.copy(
            practiceSummary = report.practiceSummary.map { item ->
                item.copy(audioUrl = item.audioUrl?.let(UrlResolver::resolveUrl))
            }
        )
    }

    /**
     * Errors are not remapped here; the Result is whatever TranslationRepository returns.
     */
    suspend fun translateText(text: String): Result<String> {
        return translateRepository.translate(text)
    }
}
