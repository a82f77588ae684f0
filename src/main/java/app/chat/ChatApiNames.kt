package app.chat

import app.network.ChatApi
import com.solvanix.android.core.model.CustomAnswerRequest

// The names ChatRepository uses for the custom-answer endpoints.

internal suspend fun ChatApi.customAnswer(request: CustomAnswerRequest) = generateCustomAnswer(request)

internal suspend fun ChatApi.customAnswerInChat(chatId: String, request: CustomAnswerRequest) = continueChat(chatId, request)
