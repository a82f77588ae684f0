/*
 * Serializable answer request where only message is required; mode defaults to "TOPIC" and other
 * fields default to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomAnswerRequest(
    val message: String,
    val chatId: String? = null,
    val mode: String = "TOPIC",
    val topicContext: TopicContext? = null,
    val sceneType: String? = null,
    val originalUserInput: String? = null,
    val previousAiResponse: String? = null,
)
