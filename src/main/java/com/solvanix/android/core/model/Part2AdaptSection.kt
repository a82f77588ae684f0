/*
 * Serializable trace of one section holding sentence traces and dropped strings; every field
 * except idx has a default, so decoded input may omit them.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 段落追溯。
 */
@Serializable
data class Part2AdaptSection(
    val idx: Int,
    val headingCn: String = "",
    /** 状态码，由 [sectionStatus] 解析为 [SectionStatus]。 */
    val status: String? = null,
    val movedUp: Boolean = false,
    val sentences: List<Part2AdaptSentence> = emptyList(),
    val dropped: List<String> = emptyList(),
    val words: Int = 0,
    val filledBySystem: Boolean? = null,
    val bullet: Int? = null,
    val bulletNos: List<Int>? = null
) {
    /**
     * Recomputed from status on every read, including null.
     */
    val sectionStatus: SectionStatus get() = SectionStatus.fromCode(status)
}
