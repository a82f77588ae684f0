/*
 * Function object that ignores its argument and always returns null.
 */
package app.home

internal object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
