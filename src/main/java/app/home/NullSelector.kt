/*
 * Ignores whatever it receives and returns null on every call.
 */
package app.home

internal object NullSelector : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
