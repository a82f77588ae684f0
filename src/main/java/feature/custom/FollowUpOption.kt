package feature.custom

/** One preset follow-up: its emoji and label on the chip, and the prompt it sends. */
data class FollowUpOption(val emoji: String, val label: String, val prompt: String)
