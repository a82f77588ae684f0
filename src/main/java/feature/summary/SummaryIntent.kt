package feature.summary

/** The name the route's collectors and gestures use for [ReviewAction]. */
typealias SummaryIntent = ReviewAction
