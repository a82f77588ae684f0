// Stand-in for androidx.compose.runtime's mutableStateMapOf: a map whose every change recomposes.
package androidx.compose.runtime

/**
 * Writes go straight to one HashMap, without Compose's snapshot isolation.
 */
class SnapshotStateMap<K, V> internal constructor(private val contents: HashMap<K, V>) : MutableMap<K, V> by contents {
    override fun put(key: K, value: V): V? = contents.put(key, value).also { Composer.invalidateAll() }

    override fun remove(key: K): V? = contents.remove(key).also { Composer.invalidateAll() }

    override fun putAll(from: Map<out K, V>) = contents.putAll(from).also { Composer.invalidateAll() }

    override fun clear() = contents.clear().also { Composer.invalidateAll() }
}

fun <K, V> mutableStateMapOf(): SnapshotStateMap<K, V> = SnapshotStateMap(HashMap())
