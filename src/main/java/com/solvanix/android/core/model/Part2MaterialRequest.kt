package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/** 请求体：填值映射。 */
@Serializable
data class Part2MaterialRequest(val fills: Map<String, String>)
