package com.solvanix.android.core.model

/** How a Part 2 section fared in an adaptation; parsed from [Part2AdaptSection.status]. */
enum class SectionStatus {
    KEEP, EDIT, SKIP;

    companion object {
        /** Unknown or missing codes count as [EDIT], so they are shown as changed. */
        fun fromCode(code: String?): SectionStatus =
            entries.firstOrNull { it.name.equals(code?.trim(), ignoreCase = true) } ?: EDIT
    }
}

/** What happened to one sentence in an adaptation; parsed from [Part2AdaptSentence.op]. */
enum class SentenceOp {
    KEEP, EDIT, ADD;

    companion object {
        /** Unknown or missing codes count as [EDIT]. */
        fun fromCode(code: String?): SentenceOp =
            entries.firstOrNull { it.name.equals(code?.trim(), ignoreCase = true) } ?: EDIT
    }
}

/** Where a material sentence came from; parsed from [Part2Sentence.src]. */
enum class SourceType(val label: String) {
    FACT("事实"), POLISH("润色"), ADD("补充");

    companion object {
        /** Unknown or missing values count as [FACT], the user's own material. */
        fun fromValue(value: String?): SourceType =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: FACT
    }
}
