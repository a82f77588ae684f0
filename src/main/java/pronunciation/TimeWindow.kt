package pronunciation

/** A span of the reference recording in milliseconds. */
open class TimeWindow(val startMs: Double, val endMs: Double)

/** The span a word plays in; the name WordBoundsFinder gives the window it computes. */
class TimeRange(startMs: Double, endMs: Double) : TimeWindow(startMs, endMs)
