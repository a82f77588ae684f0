/*
 * Holds one practice record deserialized from JSON, with every field optional, and derives display
 * values by falling back across alternative fields when the preferred one is absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PracticeRecord(
    val practiceId: String? = null,
    val questionId: String? = null,
    val questionTitle: String? = null,
    val questionTitleEn: String? = null,
    val overallScore: Double? = null,
    val category2: String? = null,
    val createAt: String? = null,
    val updateAt: String? = null,
    val lastPracticeAt: String? = null,
    val practiceType: String? = null,
    val createTime: String? = null,
) {
    val recordId: String? get() = practiceId
    val category2OrDefault: String get() = category2 ?: "Part1"
    /**
     * Falls back from lastPracticeAt to createAt to createTime, and is null only if all three are
     * missing.
     */
    val displayTime: String? get() = lastPracticeAt ?: createAt ?: createTime
    val displayTitle: String get() = questionTitle ?: questionTitleEn ?: questionId ?: "练习记录"
}
