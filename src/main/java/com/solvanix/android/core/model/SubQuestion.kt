/*
 * Describes one sub-question record that kotlinx.serialization can encode and decode.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Only subQuestionId is required when decoding; if absent, contentEn becomes empty, subQuestionNo
 * becomes 0 and isPracticed becomes false.
 */
@Serializable
data class SubQuestion(
    val subQuestionId: String,
    val questionId: String? = null,
    val subQuestionNo: Int = 0,
    val contentEn: String = "",
    val contentCn: String? = null,
    val isPart2: Int? = null,
    val part2Data: String? = null,
    val isPracticed: Boolean = false,
)
