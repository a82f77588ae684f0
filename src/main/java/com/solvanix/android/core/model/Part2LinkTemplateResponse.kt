package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 话题链接模板:标签 id、标签名称,以及该模板下的占位字段列表。
 */
@Serializable
data class Part2LinkTemplateResponse(
    val labelId: Int? = null,
    val labelName: String? = null,
    val fields: List<Part2LinkField> = emptyList(),
)
