package callback

import view.ViewTimestamp

/**
 * Where a [Callback] hands a request's outcome.
 */
fun interface CallbackExpiration {
    fun deliver(result: ViewTimestamp)
}
