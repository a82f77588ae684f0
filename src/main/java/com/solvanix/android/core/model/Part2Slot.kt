package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 一个槽位：序号 [idx]、标签 [label]、提示 [hint]，以及取值 [value] 和例子 [example]。
 */
@Serializable
data class Part2Slot(
    val idx: Int,
    val label: String = "",
    val hint: String? = null,
    val optional: Boolean = false,
    val value: String? = null,
    val example: String? = null,
)
