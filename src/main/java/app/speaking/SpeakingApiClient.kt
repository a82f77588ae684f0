/*
 * Wraps the speaking-practice server endpoints in coroutine-friendly calls. Each suspend method
 * makes one ChatApi request inside runCatching, so anything thrown comes back as a failed Result
 * rather than escaping. A response code other than 200 goes to Errors.fail with the server's msg
 * or a fixed fallback text. Methods that return data then unwrap it, so a 200 with no data is
 * still a failure. observeAiResult instead streams score updates over SSE, and queryScoreResult is
 * its one-shot counterpart that reports only final states.
 */
package app.speaking

import app.errors.Errors
import app.network.ChatApi
import app.network.SseClient
import com.solvanix.android.core.model.AiScoreResult
import com.solvanix.android.core.model.AsrResponse
import com.solvanix.android.core.model.PracticeSessionResponse
import com.solvanix.android.core.model.RetryScoringRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 口语语音识别 API Client
 */
open class SpeakingApiClient(
    private val api: ChatApi,
    private val sseClient: SseClient,
    private val json: Json
) {

    /**
     * 提交录音并获取 ASR 结果
     */
    suspend fun submitRecording(
        audioFile: File,
        practiceId: Long,
        questionId: String,
        subQuestionId: String,
        duration: Int,
        recognizedText: String,
        draleLorId: String?,
        practiceType: String?
    ): Result<AsrResponse> = runCatching {
        // The body is labelled audio/aac whatever the file's extension. OkHttp reads the file only
        // when the request is written, so the file must still exist when the call runs.
        val audioBody = audioFile.asRequestBody("audio/aac".toMediaType())
        // The part is named audioFile and keeps the local file's name as its filename.
        val audioPart = MultipartBody.Part.createFormData("audioFile", audioFile.name, audioBody)
        
        // Form fields are built by the package's own String-to-RequestBody helper
        val response = api.submitSpeakingAsync(
            audioFile = audioPart,
            practiceId = practiceId.toString().toPartBody(),
            questionId = questionId.toPartBody(),
            subQuestionId = subQuestionId.toPartBody(),
            duration = duration.toString().toPartBody(),
            recognizedText = recognizedText.toPartBody(),
            draleLorId = draleLorId?.toPartBody(),
            practiceType = practiceType?.toPartBody()
        )
        // The code is checked before data is read, so a server error message takes priority over
        // the empty-response text.
        if (response.code != 200) {
            Errors.fail(response.msg ?: "录音提交失败")
        }
        // Turns a nullable payload into a non-null AsrResponse; a null here becomes a failure, not
        // a null success.
        response.data ?: Errors.fail("录音提交失败：响应为空")
    }

    /**
     * 重试评分
     */
    suspend fun retryScoring(
        questionId: String,
        subQuestionId: String,
        duration: Int,
        recognizedText: String,
        audioUrl: String,
        practiceType: String?,
        draleLorId: String?,
        practiceId: String?
    ): Result<AsrResponse> = runCatching {
        // Sends the fields as a JSON request object rather than a multipart form; the nullable
        // fields are passed through as null. practiceId is a String here but a Long in
        // submitRecording.
        val response = api.retryAiScoring(
            RetryScoringRequest(
                questionId = questionId,
                subQuestionId = subQuestionId,
                duration = duration,
                recognizedText = recognizedText,
                audioUrl = audioUrl,
                practiceType = practiceType,
                draleLorId = draleLorId,
                practiceId = practiceId
            )
        )
        if (response.code != 200) {
            Errors.fail(response.msg ?: "重新评分失败")
        }
        response.data ?: Errors.fail("重新评分失败：响应为空")
    }

    /**
     * 观察 AI 评分结果（SSE）
     * @param taskId 任务 ID
     * @return AI 评分结果流
     */
    fun observeAiResult(taskId: String): Flow<AiScoreResult> {
        // taskId goes into the path as given; for example, "t1" gives
        // api/speaking/ai-result/stream/t1.
        return sseClient.requestPath("api/speaking/ai-result/stream/$taskId")
            .mapNotNull { event ->
                runCatching {
                    // An event whose data fails to decode becomes null, and mapNotNull drops it,
                    // so one bad event does not end the flow. Errors raised by the SSE stream
                    // itself are not caught here.
                    json.decodeFromString<AiScoreResult>(event.data)
                }.getOrNull()
            }
    }

    /**
     * 查询评分结果
     */
    suspend fun queryScoreResult(taskId: String): Result<AiScoreResult?> = runCatching {
        val response = api.getAiResult(taskId)
        if (response.code != 200) {
            Errors.fail(response.msg ?: "评分结果查询失败")
        }
        // Returns null while the task has no data or its status is anything other than COMPLETED,
        // FAILED or TIMEOUT. A caller therefore gets success(null) for an unfinished task and can
        // ask again.
        response.data?.takeIf { it.status in listOf("COMPLETED", "FAILED", "TIMEOUT") }
    }

    /**
     * 创建练习会话
     */
    suspend fun createPracticeSession(
        practiceId: Long,
        questionId: String,
        flag: Boolean?
    ): Result<PracticeSessionResponse> = runCatching {
        val response = api.createPracticeSession(practiceId, questionId, flag)
        if (response.code != 200) {
            Errors.fail(response.msg ?: "创建练习会话失败")
        }
        response.data ?: Errors.fail("创建练习会话失败：响应为空")
    }

    /**
     * 更新练习进度
     */
    suspend fun updateProgress(
        practiceId: String,
        currentIndex: Int,
        totalQuestions: Int
    ): Result<Unit> = runCatching {
        // Only the code is checked and any payload is ignored, so success is Result.success(Unit).
        val response = api.updatePracticeProgress(practiceId, currentIndex, totalQuestions)
        if (response.code != 200) {
            Errors.fail(response.msg ?: "更新练习进度失败")
        }
    }

    /**
     * 删除旧答案详情
     */
    suspend fun deleteOldAnswer(practiceId: String, questionId: String): Result<Unit> = runCatching {
        // As with updateProgress, success carries no data.
        val response = api.deletePracticeDetail(practiceId, questionId)
        if (response.code != 200) {
            Errors.fail(response.msg ?: "删除旧答案失败")
        }
    }

    /**
     * 删除练习记录
     */
    suspend fun deleteRecord(recordId: String): Result<Unit> = runCatching {
        // Success carries no data.
        val response = api.deleteRecord(recordId)
        if (response.code != 200) {
            Errors.fail(response.msg ?: "删除练习记录失败")
        }
    }
}
