package app.errors

/** [ErrorMessages.messageOrFallback] in the extension form the chat view model calls. */
fun Throwable.messageOrFallback(fallback: String): String = ErrorMessages.messageOrFallback(this, fallback)
