/*
 * Serializable question record: only qid is required, and absent text fields decode as null while
 * adapted decodes as false.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2SchemeQuestion(
    val qid: String,
    val titleCn: String? = null,
    val titleEn: String? = null,
    val labelName: String? = null,
    val bullets: String? = null,
    val focus: String? = null,
    val adapted: Boolean = false,
)
