/*
 * Serializable record that needs only questionId; the titles, freq and labelIds default to null
 * when absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestionBrief(
    val questionId: String,
    val titleCn: String? = null,
    val titleEn: String? = null,
    val freq: Int? = null,
    val labelIds: String? = null,
)
