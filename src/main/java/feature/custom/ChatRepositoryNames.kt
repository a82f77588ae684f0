package feature.custom

import app.chat.AnswerMode
import app.chat.ChatRepository

import app.dictionary.ChatInput
import com.solvanix.android.core.model.CustomAnswerResponse
import com.solvanix.android.core.model.TopicContext

/** [ChatRepository.generateAnswer] under the argument names the chat view model passes. */
suspend fun ChatRepository.generateAnswer(
    message: String,
    chatId: String?,
    mode: AnswerMode,
    topic: TopicContext?,
    scene: ChatInput?,
    contextUserQuestion: String?,
    contextAssistantAnswer: String?,
): Result<CustomAnswerResponse> = generateAnswer(
    message = message,
    chatId = chatId,
    mode = mode,
    topicContext = topic,
    chatInput = scene,
    originalUserInput = contextUserQuestion,
    previousAiResponse = contextAssistantAnswer,
)
