/*
 * Tells the ClosedSymbol sentinel apart from a SegmentNode.
 */
package melmeVia

object SegmentOps {
    fun identity(entry: Any?): Any? = entry

    /**
     * Throws IllegalStateException on the sentinel and casts anything else.
     */
    val Any?.asId: SegmentNode
        get() = if (this === ClosedSymbol) throw IllegalStateException("Does not contain segment") else this as SegmentNode

    val Any?.isClosed: Boolean
        get() = this === ClosedSymbol
}
