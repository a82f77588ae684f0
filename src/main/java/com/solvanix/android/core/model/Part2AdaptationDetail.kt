package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 题目 qid 对应的适配结果，附更新时间与次数。
 */
@Serializable
data class Part2AdaptationDetail(
    val qid: String,
    val adaptation: Part2Adaptation,
    val updatedAt: String? = null,
    val attempts: Int = 0
)
