package app.checks

/**
 * Checks an internal invariant when JVM assertions are enabled.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun assertCondition(condition: Boolean) = assert(condition)
