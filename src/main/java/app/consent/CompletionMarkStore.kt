/*
 * Keeps per-page integer marks in one string-set preference, each stored as "page|count", plus a
 * show/hide toggle, in the store from AppDataStores. Both flows re-parse on every store update and
 * emit only when the value changes. Writes run inside edit transactions, and saving a page first
 * removes its old entry, so each page keeps at most one entry.
 */
package app.consent

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CompletionMarkStore(context: Context) {
    private val dataStore = AppDataStores.dataStore(context)

    /**
     * Unparseable entries are dropped; toMap keeps the last pair if a page somehow appears twice.
     */
    val pageMarks: Flow<Map<String, Int>> = dataStore.data
        .map { prefs ->
            prefs[dismissedMarksKey].orEmpty()
                .mapNotNull { it.parseMark() }
                .toMap()
        }
        .distinctUntilChanged()

    /**
     * A missing key reads as true, so marks show until setShowMarks(false) is stored.
     */
    val showMarks: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[showMarksKey] ?: true }
        .distinctUntilChanged()

    suspend fun addMark(page: String, count: Int) {
        saveMarks(mapOf(page to count))
    }

    suspend fun saveMarks(map: Map<String, Int>) {
        if (map.isEmpty()) return
        dataStore.edit { prefs ->
            val current = prefs[dismissedMarksKey].orEmpty().filterTo(mutableSetOf()) {
                val markPage = it.parseMark()?.first
                markPage !in map.keys
            }
            current += map.map { (page, count) -> "$page|$count" }
            prefs[dismissedMarksKey] = current
        }
    }

    suspend fun removeMarksForPage(page: String) {
        dataStore.edit { prefs ->
            val current = prefs[dismissedMarksKey] ?: return@edit
            val filtered = current.filterNot { it.parseMark()?.first == page }.toSet()
            // Writes back only when at least one entry matched.
            if (filtered.size != current.size) {
                prefs[dismissedMarksKey] = filtered
            }
        }
    }

    suspend fun setShowMarks(show: Boolean) {
        dataStore.edit { prefs -> prefs[showMarksKey] = show }
    }

    companion object {
        private val dismissedMarksKey = stringSetPreferencesKey("dismissed_completion_marks")
        private val showMarksKey = booleanPreferencesKey("show_completion_marks")
    }

    // Entries are stored as "<page>|<count>".
    private fun String.parseMark(): Pair<String, Int>? {
        val separator = indexOf('|')
        // Splits at the first bar and rejects strings with no bar or an empty page.
        if (separator <= 0) return null
        val count = substring(separator + 1).toIntOrNull() ?: return null
        return substring(0, separator) to count
    }
}
