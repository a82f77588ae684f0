/*
 * Serializable question summary: decoding requires qid, and the other fields default to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2QuestionBrief(
    val qid: String,
    val titleCn: String? = null,
    val titleEn: String? = null,
    val labelName: String? = null,
)
