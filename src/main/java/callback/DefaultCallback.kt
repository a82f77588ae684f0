package callback

import view.ViewTimestamp

/**
 * Hands the outcome straight to its target, with nothing in between.
 */
class DefaultCallback(
    private val expired: CallbackExpiration,
    private val ttl: ViewTimestamp,
) : Callback {
    override fun run() {
        expired.deliver(ttl)
    }

    class Factory : Callback.CallbackFactory {
        override fun create(expired: CallbackExpiration, ttl: ViewTimestamp): Callback =
            DefaultCallback(expired, ttl)
    }
}
