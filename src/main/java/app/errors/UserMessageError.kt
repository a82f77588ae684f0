package app.errors

/** An error that carries text meant for display; [ErrorMessages.messageOrFallback] shows it. */
interface UserMessageError {
    val userMessage: String?
}
