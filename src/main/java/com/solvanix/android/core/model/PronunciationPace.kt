/*
 * Serializable pace summary; every field defaults, so absent keys decode.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PronunciationPace(
    val wpm: Double = 0.0,
    val zone: String = "normal",
    val pauseCount: Int = 0,
    val longestPauseMs: Int = 0,
    val pauseRatio: Double = 0.0,
    val hint: String? = null,
) {
    /**
     * Unknown zone strings, not only "normal", fall back to the moderate label.
     */
    val zoneLabel: String
        get() = when (zone) {
            "slow" -> "偏慢"
            "fast" -> "偏快"
            else -> "适中"
        }
}
