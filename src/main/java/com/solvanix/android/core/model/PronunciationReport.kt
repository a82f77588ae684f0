/*
 * Holds one serializable pronunciation score, where each derived count prefers the value sent as
 * scoredWordCount, issueCount or clearWordCount and otherwise computes it from the words and
 * issues lists. clearCount builds on scoredCount and issueCountOrSize, so the fallbacks interact.
 */
package com.solvanix.android.core.model

import kotlin.collections.emptyList
import kotlin.ranges.coerceAtLeast
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One scored pronunciation result. */
@Serializable
data class PronunciationReport(
    val id: String = "",
    val practiceDetailId: Long? = null,
    val band: Double = 0.0,
    val accuracy: Double = 0.0,
    val fluency: Double = 0.0,
    val transcript: String = "",
    val words: List<PronunciationWord> = emptyList(),
    val issues: List<PronunciationIssue> = emptyList(),
    val summary: String = "",
    val cap: PronunciationCap? = null,
    val audioURL: String? = null,
    val pace: PronunciationPace? = null,
    val isLocked: Boolean = false,
    @SerialName("scoredWordCount")
    val serverScoredWordCount: Int? = null,
    @SerialName("issueCount")
    val serverIssueCount: Int? = null,
    @SerialName("clearWordCount")
    val serverClearWordCount: Int? = null,
) {
    /** Words nailed outright — all scored words minus the ones with issues. */
    val clearCount: Int
        get() = serverClearWordCount ?: (scoredCount - issueCountOrSize).coerceAtLeast(0)

    /**
     * Without a server count this is the issues list size. With 5 scored words and 7 issues,
     * clearCount would be -2 and is clamped to 0.
     */
    val issueCountOrSize: Int get() = serverIssueCount ?: issues.size

    /**
     * In the fallback, only words whose matchTag equals 0 are counted.
     */
    val scoredCount: Int get() = serverScoredWordCount ?: words.count { it.matchTag == 0 }

    /** The overall band, clamped by the cap when present. */
    val bandCapped: Double get() = cap?.let { minOf(band, it.band) } ?: band

    /**
     * Splitting on spaces and newlines and then dropping blank pieces means "a  b\n" yields ["a",
     * "b"]. Tabs are not treated as separators.
     */
    val transcriptWords: List<String>
        get() = transcript.split(' ', '\n').filter { it.isNotBlank() }

    /**
     * A null, empty or whitespace-only URL counts as no audio.
     */
    val hasAudio: Boolean get() = !audioURL.isNullOrBlank()
}
