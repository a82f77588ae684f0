/*
 * Serializable section keyed by idx; other properties default to empty or zero, so partial
 * payloads still decode.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2Section(
    val idx: Int,
    val headingCn: String = "",
    val serves: List<String> = emptyList(),
    val sentences: List<Part2Sentence> = emptyList(),
    val expressions: List<Part2Expression> = emptyList(),
    val words: Int = 0,
)
