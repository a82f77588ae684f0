/*
 * Decoded result carrying a status, an optional type and message, and nullable slots for five
 * kinds of result payload.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * status has no default, so decoding fails on JSON that lacks it; every other key may be absent.
 */
@Serializable
data class Part2LinkResultResponse(
    val status: String,
    val type: String? = null,
    val matchResult: Part2LinkMatchResult? = null,
    val answerResult: Part2LinkAnswerResult? = null,
    val scriptResult: Part2LinkScriptResult? = null,
    val recommendResult: Part2LinkRecommendResponse? = null,
    val cardResult: Part2LinkCardResult? = null,
    val message: String? = null,
)
