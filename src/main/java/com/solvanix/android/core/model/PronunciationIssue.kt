/*
 * Serializable per-word record; every field has a default, so absent keys still decode.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PronunciationIssue(
    val id: Int = 0,
    val wordIndex: Int = 0,
    val word: String = "",
    val accuracy: Double = 0.0,
    val phones: List<PhoneScore> = emptyList(),
    val tip: String = "",
)
