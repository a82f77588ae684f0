/*
 * A slot with a mutable integer index and a nullable Segment node.
 */
package melmeVia

internal interface IndexedSlot {
    var index: Int
    var node: Segment?
}
