package app.collections2

/**
 * A node of a hash array mapped trie: key/value pairs and child nodes in one buffer.
 */
internal class TrieNode<K, V>(val buffer: Array<Any?>) {
    companion object {
        val EMPTY = TrieNode<Nothing, Nothing>(emptyArray())
    }
}
