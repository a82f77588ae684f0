/*
 * Holds a decoded question list with its categories and a total; absent fields decode as empty
 * lists and zero.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestionListResponse(
    val questionList: List<Question> = emptyList(),
    val categories: List<Category> = emptyList(),
    val total: Int = 0,
)
