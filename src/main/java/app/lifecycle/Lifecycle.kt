/*
 * Contract for a component that reports whether it runs and can be shut down.
 */
package app.lifecycle

interface Lifecycle {
    fun isRunning(): Boolean
    fun shutdown()

    /**
     * As a fun interface, it can be passed as a lambda.
     */
    fun interface ResultCallback {
        fun onResult(result: Boolean)
    }
}
