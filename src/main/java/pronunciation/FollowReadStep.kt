package pronunciation

/** The phase of one follow-read word: ready, recording, being evaluated, scored; or the closing summary. */
enum class FollowReadStep {
    READY,
    RECORDING,
    EVALUATING,
    RESULT,
    SUMMARY,
}
