/*
 * Callback that takes a suspended computation's Result, along with its context.
 */
package app.coroutines

interface Continuation<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
