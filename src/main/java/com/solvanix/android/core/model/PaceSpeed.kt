package com.solvanix.android.core.model

/** Grade of one scored word or phone, from its 0–100 accuracy. */
enum class PaceSpeed {
    GOOD, FAIR, POOR, MISSED;

    companion object {
        /** A non-zero match tag means the word was not matched in the recording. */
        fun fromScore(accuracy: Double, matchTag: Int): PaceSpeed = when {
            matchTag != 0 -> MISSED
            accuracy >= 80.0 -> GOOD
            accuracy >= 60.0 -> FAIR
            else -> POOR
        }

        fun of(accuracy: Double, matchTag: Int): PaceSpeed = fromScore(accuracy, matchTag)
    }
}
