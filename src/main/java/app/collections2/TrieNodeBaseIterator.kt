package app.collections2

import app.checks.assertCondition

/**
 * Base iterator over the buffer of a [TrieNode], holding the navigation state.
 */
internal abstract class TrieNodeBaseIterator<K, V>() : Iterator<Any?> {

    /**
     * The buffer holds key/value entries as adjacent pairs in [0, limit) and child nodes in
     * [limit, size). Starting on the shared empty buffer with limit 0 means hasNext is false until
     * reset is called.
     */
    internal var buffer: Array<Any?> = TrieNode.EMPTY.buffer
    private var limit = 0 // How many elements we have to consider in the buffer
    internal var index = 0 // Where we currently are in the iteration of the buffer
        private set

    internal val hasNextEntry
        get() = index < limit
    /**
     * Node slots are read only after every entry pair has been passed.
     */
    internal val hasNextNode
        get() = assertCondition(index >= limit).run {
            index < buffer.size
        }
    internal val nextValue
        get() = assertCondition(hasNextEntry).run { buffer[index] }
    internal val currentNode
        get() = assertCondition(hasNextNode).run { buffer[index] as TrieNode<K, V> }

    override fun hasNext(): Boolean {
        // Child nodes are not counted here.
        return hasNextEntry
    }

    internal fun advanceByPair() {
        assertCondition(hasNextEntry)
        // An entry takes two slots, key then value.
        index += 2
    }

    internal fun advanceNode() {
        assertCondition(hasNextNode)
        index += 1
    }

    internal fun reset(newBuffer: Array<Any?>, newLimit: Int) {
        setState(newBuffer, newLimit, 0)
    }

    internal fun setState(newBuffer: Array<Any?>, newLimit: Int, newIndex: Int) {
        buffer = newBuffer
        limit = newLimit
        index = newIndex
    }

    internal fun setIndex(newIndex: Int) {
        index = newIndex
    }
}
