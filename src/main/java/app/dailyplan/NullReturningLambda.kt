/*
 * Function object that ignores its argument and always returns null.
 */
package app.dailyplan

private object NullReturningLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Nothing? = null
}
