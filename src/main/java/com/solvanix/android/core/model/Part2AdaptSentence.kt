/*
 * Serializable trace of one sentence; every field has a default, so decoded input may omit any of
 * them.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 单句追溯。
 *
 * `op` 由 [sentenceOp] 解析为 [SentenceOp]。
 */
@Serializable
data class Part2AdaptSentence(
    val en: String = "",
    val zh: String = "",
    val op: String? = null,
    val src: String? = null,
    val origEn: String? = null
) {
    /**
     * Parsed again on each read.
     */
    val sentenceOp: SentenceOp get() = SentenceOp.fromCode(op)
}
