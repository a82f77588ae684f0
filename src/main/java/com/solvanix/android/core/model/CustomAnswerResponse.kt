/*
 * Decodes a custom answer reply; every field has a default, so absent JSON keys still parse.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomAnswerResponse(
    val answer: String = "",
    val chatId: String = "",
    val isNewChat: Boolean? = null,
    val mode: String? = null,
)
