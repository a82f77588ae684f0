/*
 * Accumulates items without making a list until a second item arrives.
 */
package melmeVia

object InlineListOps {
    fun identity(uid: Any? = null) = uid

    /**
     * null gives the item itself, an ArrayList gets the item appended in place, and any other
     * value becomes a new two-element list.
     */
    fun formatId(inlineList: Any?, item: Any?) = if (inlineList == null) identity(item)
    else if (inlineList is ArrayList<*>) {
        (inlineList as ArrayList<Any?>).add(item)
        identity(inlineList)
    } else identity(ArrayList<Any?>(4).also {
        it.add(inlineList)
        it.add(item)
    })
}
