package app.dailyplan

// Applies the listener to the list element at the given index.
private class IndexedItemLambda(
    private val listener: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {
    /**
     * The argument must be a Number; 2.9 truncates to index 2.
     */
    override fun invoke(p1: Any?): Any? = invokeAt((p1 as Number).toInt())

    fun invokeAt(index: Int): Any? = listener.invoke(items[index])
}
