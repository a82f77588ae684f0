/*
 * Serializable question whose fields all have defaults, so absent keys decode without error.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2AdaptQuestion(
    val qid: String = "",
    val titleCn: String? = null,
    val titleEn: String? = null,
    val bullets: String? = null,
    val focus: String? = null,
)
