package app.membership.ui

/** Reported to monitoring for a suspicious payment launch that came with no exception of its own. */
class SuspectedPaymentFailureException(message: String) : Exception(message)
