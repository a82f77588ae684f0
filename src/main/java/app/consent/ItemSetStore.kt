package app.consent

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.io.IOException

class ItemSetStore(context: Context) {

    private val dataStore = itemSetDataStore(context)

    /**
     * The key name is the kind's prefix followed by the decimal id, so one id under kinds with
     * different prefixes maps to separate sets.
     */
    fun keyFor(id: Long, kind: RecordType): Preferences.Key<Set<String>> =
        stringSetPreferencesKey(kind.prefix() + id)

    /** Reactive set of stored values for a record; read errors yield an empty set. */
    fun observe(id: Long, kind: RecordType): Flow<Set<String>> {
        val key = keyFor(id, kind)
        return dataStore.data
            .catch { e ->
                if (e is IOException) emit(emptyPreferences()) else throw e
            }
            .map { prefs -> prefs[key] ?: emptySet() }
            .distinctUntilChanged()
    }

    /** Adds all values to the record's set; does nothing if no set is stored yet. */
    suspend fun addAll(id: Long, kind: RecordType, values: Collection<String>) {
        // Empty input skips the edit transaction entirely.
        if (values.isEmpty()) return
        val key = keyFor(id, kind)
        dataStore.edit { prefs ->
            val current = prefs[key] ?: return@edit
            val updated = current + values
            // An unchanged size means every value was already present.
            if (updated.size != current.size) prefs[key] = updated
        }
    }

    /** Toggle a single value: add if absent, remove if present. */
    suspend fun add(id: Long, kind: RecordType, value: String) {
        // Empty or whitespace-only values are ignored.
        if (value.isBlank()) return
        val key = keyFor(id, kind)
        dataStore.edit { prefs ->
            val current = prefs[key] ?: emptySet()
            // Removing the last value stores an empty set rather than removing the key, so addAll
            // keeps working for this record.
            prefs[key] = if (value in current) current - value else current + value
        }
    }
}
