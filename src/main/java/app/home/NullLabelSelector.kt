/*
 * Function object that ignores its argument and always returns null.
 */
package app.home

internal object NullLabelSelector : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
