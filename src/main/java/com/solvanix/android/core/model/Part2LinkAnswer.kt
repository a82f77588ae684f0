package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

// 答案串：開場句 intro → 逐點 bySubQuestion → 收尾句 outro
@Serializable
data class Part2LinkAnswer(
    val intro: String? = null,
    val bySubQuestion: List<Part2LinkSubAnswer> = emptyList(),
    val outro: String? = null,
)
