package view

/**
 * The outcome of a view request, handed to a [callback.CallbackExpiration] when it arrives.
 */
interface ViewTimestamp
