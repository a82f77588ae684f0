/*
 * Wraps chat network calls in Kotlin Result values, so callers branch on success or failure
 * instead of catching exceptions. Each method makes one ChatApi request and treats any response
 * code other than 200 as a failure, using the server message or a fixed fallback text. It then
 * unwraps the data payload. The methods keep no state between calls, so they can be called in any
 * order.
 */
package app.chat

import app.dictionary.ChatInput
import app.errors.Errors
import network.ChatApi
import network.SseClient
import translate.TranslationRepository
import com.solvanix.android.core.model.AiIntroResponse
import com.solvanix.android.core.model.ChatHistoryResponse
import com.solvanix.android.core.model.ChatMessageResponse
import com.solvanix.android.core.model.CustomAnswerRequest
import com.solvanix.android.core.model.CustomAnswerResponse
import com.solvanix.android.core.model.TopicContext
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json

class ChatRepository(
    private val api: ChatApi,
    private val sseClient: SseClient,
    private val json: Json,
    private val translateRepository: TranslationRepository
) {

    /** Get AI introduction */
    suspend fun getAiIntro(): Result<AiIntroResponse> = runCatching {
        val resp = api.getAiIntro()
        // Inside runCatching, any exception thrown here or by the request becomes a failed Result.
        if (resp.code != 200) Errors.fail(resp.msg ?: "AI 介绍加载失败")
        resp.data ?: Errors.fail("AI 介绍数据为空")
    }

    /** Delete a conversation */
    suspend fun deleteConversation(chatId: String): Result<Unit> {
        return runCatching {
            val resp = api.deleteChat(chatId)
            if (resp.code != 200) Errors.fail(resp.msg ?: "删除对话失败")
        }
    }

    /** Generate answers (FREE/TOPIC); continues the given conversation when a chat id is set */
    suspend fun generateAnswer(
        message: String,
        chatId: String?,
        mode: AnswerMode,
        topicContext: TopicContext?,
        chatInput: ChatInput?,
        originalUserInput: String?,
        previousAiResponse: String?
    ): Result<CustomAnswerResponse> {
        try {
            // The mode decides which optional fields are sent: topicContext only for TOPIC, and
            // chatInput's value only for FREE, so a FREE call that passes a topicContext still
            // sends null for it.
            val request = CustomAnswerRequest(
                message,
                chatId,
                mode.name,
                if (mode == AnswerMode.TOPIC) topicContext else null,
                if (mode == AnswerMode.FREE && chatInput != null) chatInput.value else null,
                originalUserInput,
                previousAiResponse
            )
            // A null or blank id such as "  " goes to the endpoint without a chat id, so no
            // existing conversation is continued.
            val resp = if (chatId != null && !chatId.isBlank()) {
                api.customAnswerInChat(chatId, request)
            } else {
                api.customAnswer(request)
            }
            if (resp.code != 200) {
                return Result.failure(IllegalStateException(resp.msg ?: "生成失败"))
            }
            if (resp.data == null) {
                return Result.failure(IllegalStateException("生成失败：响应为空"))
            }
            return Result.success(resp.data!!)
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating; every other
            // throwable becomes a failed Result.
            throw throwable
        } catch (throwable: Throwable) {
            return Result.failure(throwable)
        }
    }

    /** Load conversation history list (paged). Defaults: page=1, size=15 */
    suspend fun getChatHistory(page: Int = 1, size: Int = 15): Result<ChatHistoryResponse> = runCatching {
        val resp = api.getChatHistory(page, size)
        if (resp.code != 200) Errors.fail(resp.msg ?: "对话历史加载失败")
        // A 200 response without data yields an empty default history rather than a failure,
        // unlike the message lookup below.
        resp.data ?: ChatHistoryResponse()
    }

    /** Load details of a specific conversation */
    suspend fun getChatMessage(chatId: String): Result<ChatMessageResponse> = runCatching {
        val resp = api.getChatMessages(chatId)
        if (resp.code != 200) Errors.fail(resp.msg ?: "对话消息加载失败")
        resp.data ?: Errors.fail("对话消息加载失败：响应为空")
    }

    /**
     * Delegates straight to the translation repository, with no response-code check here.
     */
    suspend fun translate(text: String): Result<String> = translateRepository.translate(text)
}
