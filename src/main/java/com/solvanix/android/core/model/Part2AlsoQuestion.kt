package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/** 也可问题。 */
@Serializable
data class Part2AlsoQuestion(
    val qid: String,
    val titleCn: String? = null,
    val titleEn: String? = null,
    val reason: String? = null
)
