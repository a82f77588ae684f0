/*
 * Fetches speaking questions, sub-questions, labels and teaching content from ChatApi. Questions
 * and sub-questions are saved through QuestionDao, and the observe methods map the stored entities
 * back to models, so readers see new data once a load has written it. Categories and labels are
 * not stored; they are held in two state flows that each load overwrites. Every load runs inside
 * runCatching, so an exception comes back as a failed Result instead of escaping the caller.
 */
package app.question2

import app.errors.notifyError
import app.network.ChatApi
import app.question.QuestionDao
import com.solvanix.android.core.model.Category
import com.solvanix.android.core.model.LabelInfo
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import com.solvanix.android.core.model.TeachingContentRequest
import com.solvanix.android.core.model.TeachingContentResponse
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class QuestionRepository(
    private val api: ChatApi,
    private val questionDao: QuestionDao
) {
    /** 分类列表响应流（getSpeakingQuestions 的 categories） */
    private val _questionsFlow = MutableStateFlow<List<Category>>(emptyList())
    val questionsFlow: StateFlow<List<Category>> = _questionsFlow.asStateFlow()

    /** 标签列表响应流（getLabels） */
    private val _tagsFlow = MutableStateFlow<List<LabelInfo>>(emptyList())
    val tagsFlow: StateFlow<List<LabelInfo>> = _tagsFlow.asStateFlow()

    /**
     * 加载标签列表并更新 [tagsFlow]；错误经 [notifyError] 通知。
     */
    suspend fun loadTags(): Result<Unit> = runCatching {
        val response = api.getLabels()
        // A response code other than 200 is reported through notifyError with the server message,
        // or a fallback text when the message is null.
        if (response.code != HttpURLConnection.HTTP_OK) {
            notifyError(response.msg ?: "标签加载失败")
        }
        // Null data still replaces the current labels, which clears tagsFlow to an empty list.
        val list = response.data ?: emptyList()
        _tagsFlow.value = list
        Unit
    }

    /** 全部题目列表 */
    fun observeAllQuestions(): Flow<List<Question>> =
        questionDao.observeQuestionEntities().map { list -> list.map { it.toModel() } }

    /** 某题目的全部子题 */
    fun observeSubQuestions(questionId: String): Flow<List<SubQuestion>> =
        questionDao.observeSubQuestionEntities(questionId).map { list -> list.map { it.toModel() } }

    suspend fun loadQuestions(categoryId: String? = null, category2: String? = null, userId: Long? = null): Result<Unit> = runCatching {
        val response = api.getSpeakingQuestions(categoryId, category2, userId)
        if (response.code != HttpURLConnection.HTTP_OK) {
            notifyError(response.msg ?: "题目加载失败")
        }
        val data = response.data ?: notifyError("题目数据为空")
        val fetched = data.questionList
        // Categories are published before the question entities are built and inserted.
        _questionsFlow.value = data.categories
        // Both filters null or blank means home mode, where the API order sets sortOrder directly.
        val entities = if (categoryId.isNullOrBlank() && category2.isNullOrBlank()) {
            // Home mode: preserve API returned order (descending) by assigning sortOrder from high to low
            val count = fetched.size
            // With 3 fetched questions, indexes 0, 1 and 2 get sortOrder 3, 2 and 1, so the first
            // question has the highest value.
            fetched.mapIndexed { idx, q -> q.toEntity(count - idx) }
        } else {
            // Category/label mode: preserve same sortOrder as home mode for the same questions
            val existingOrders = questionDao.getSortOrders().associate { it.questionId to it.sortOrder }
            // Questions not yet stored get -1, -2 and so on, below every home-mode value, which
            // starts at 1.
            var nextNewOrder = -1
            fetched.map { q ->
                val order = existingOrders[q.questionId] ?: nextNewOrder--
                q.toEntity(order)
            }
        }
        questionDao.insertQuestions(entities)
    }

    /** 根据 questionId 获取该题目下所有子题并写入本地 */
    suspend fun loadSubQuestions(questionId: String): Result<Unit> = runCatching {
        val response = api.getQuestionDetail(questionId)
        if (response.code != HttpURLConnection.HTTP_OK) {
            notifyError(response.msg ?: "子题目加载失败")
        }
        val list = response.data ?: emptyList()
        // Each sub-question is tagged with the parent questionId that was passed in.
        val entities = list.map { subQuestion -> subQuestion.toEntity(questionId) }
        questionDao.insertSubQuestions(entities)
    }.onFailure { if (it is CancellationException) throw it }

    /** 根据子题 id 获取教学内容，无数据时返回空内容 */
    suspend fun fetchTeachingContent(subQuestionId: String): Result<TeachingContentResponse> = runCatching {
        val response = api.getTeachingContent(TeachingContentRequest(subQuestionId))
        if (response.code != HttpURLConnection.HTTP_OK) {
            notifyError(response.msg ?: "教学内容加载失败")
        }
        // Null data yields a default TeachingContentResponse, so a successful Result can carry
        // empty content.
        response.data ?: TeachingContentResponse()
    }
}
