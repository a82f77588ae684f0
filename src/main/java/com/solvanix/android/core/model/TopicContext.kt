/*
 * Serializable topic selection keyed by questionId, optionally narrowed to a sub-question, with
 * helpers that supply a default category and a display title.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 所选题目上下文。
 */
@Serializable
data class TopicContext(
    val questionId: String,
    val titleEn: String = "",
    val titleCn: String = "",
    val category2: String? = null,
    val subQuestionId: String? = null,
    val subQuestionNo: Int? = null,
    val subQuestionText: String? = null
) {
    /** 缺省为 Part 1 */
    fun getCategory2OrDefault(): String = category2 ?: "Part 1"
    /** 优先中文标题，否则英文；若均为空显示「未知题目」。 */
    fun getDisplayTitle(): String {
        // Whitespace-only titles count as blank, so titleCn "  " with titleEn "Hometown" returns
        // "Hometown".
        return titleCn.ifBlank { titleEn }.ifBlank { "未知题目" }
    }
}
