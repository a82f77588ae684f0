package errors

/** [app.errors.fail] under the package name that TtsRepository imports. */
fun fail(message: String): Nothing = app.errors.Errors.fail(message)
