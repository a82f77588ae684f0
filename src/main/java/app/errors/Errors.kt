package app.errors

/**
 * Failure helper for repositories: never returns, always throws [UserMessageException] with no
 * cause, so `if (ok) value else Errors.fail(msg)` keeps the type of `value`.
 */
object Errors {
    fun fail(message: String): Nothing = throw UserMessageException(message, null)
}

/** Same as [Errors.fail], for callers that import it as a top-level function. */
fun fail(message: String): Nothing = Errors.fail(message)

/** Same as [Errors.fail], under the name the question repository uses. */
fun notifyError(message: String): Nothing = Errors.fail(message)

/** Same as [Errors.fail], under the name the user repository uses. */
fun raise(message: String): Nothing = Errors.fail(message)
