/*
 * A function object that ignores its argument and always returns null.
 */
package app.home

private class NoOpReturnNull : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
