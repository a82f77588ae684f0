package app.membership.ui

/** What launching a payment SDK gave; only the server decides whether the order is paid. */
data class PaymentLaunchResult(
    val outcome: PaymentOutcome,
    val message: String? = null,
    val extra: Map<String, String> = emptyMap(),
    val throwable: Throwable? = null,
    val retryable: Boolean = false,
) {
    val extras: Map<String, String> get() = extra
    val error: Throwable? get() = throwable

    /** A launch that went wrong in a way worth retrying is the one reported as a suspected failure. */
    val isSuspicious: Boolean get() = retryable
}

enum class PaymentOutcome {
    /** The SDK reports the payment made; the server is asked to confirm it. */
    CONFIRMED_PAID,

    /** Unknown whether it was paid; the user is asked, then the server. */
    NEEDS_CONFIRM,

    /** The SDK could not be launched. */
    ERROR,
}
