/*
 * Keeps announcement state in a preferences DataStore: one version string and a set of dismissed
 * ids stored as strings. Two private Flow wrappers map each store snapshot to a single value, and
 * the public flows drop repeats. The suspend setters write through atomic edits, and the flows
 * then pick up the change.
 */
package app.consent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The delegate gives one DataStore per process for this file name, and every AnnouncementPrefs
 * instance shares it.
 */
private val Context.announcementDataStore: DataStore<Preferences> by preferencesDataStore(name = "solvanix_announcements")

/**
 * Stores announcement state: the last shown activity version and the ids of dismissed announcements.
 */
class AnnouncementPrefs(context: Context) {
    private val dataStore = context.announcementDataStore

    // DataStore emits a full snapshot whenever any key changes, so distinctUntilChanged stops a
    // dismissal from re-emitting an unchanged version. Blank and missing values both map to null
    // and so count as equal.
    val activityShownVersion: Flow<String?> =
        ActivityShownVersionFlow(dataStore.data).distinctUntilChanged()

    val dismissedIds: Flow<Set<String>> =
        DismissedIdsFlow(dataStore.data).distinctUntilChanged()

    // The read-modify-write runs inside edit, so concurrent calls don't lose ids. The id is stored
    // as its decimal string, so 42 becomes "42", and adding an id that is already present leaves
    // the set unchanged.
    suspend fun addDismissedId(id: Long) {
        dataStore.edit { prefs ->
            val current = prefs[DISMISSED_IDS_KEY] ?: emptySet()
            prefs[DISMISSED_IDS_KEY] = current + id.toString()
        }
    }

    suspend fun setActivityShownVersion(version: String) {
        dataStore.edit { prefs ->
            prefs[ACTIVITY_SHOWN_VERSION_KEY] = version
        }
    }

    companion object {
        private val ACTIVITY_SHOWN_VERSION_KEY = stringPreferencesKey("activity_shown_version")
        private val DISMISSED_IDS_KEY = stringSetPreferencesKey("dismissed_announcement_ids")
    }

    private class ActivityShownVersionFlow(
        private val upstream: Flow<Preferences>,
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            upstream.collect { preferences ->
                val value = preferences[ACTIVITY_SHOWN_VERSION_KEY]
                // Blank versions are reported as absent
                collector.emit(value?.takeIf { it.isNotBlank() })
            }
        }
    }


    // An empty set is emitted before anything is dismissed, so collectors never see null.
    private class DismissedIdsFlow(
        private val upstream: Flow<Preferences>,
    ) : Flow<Set<String>> {
        override suspend fun collect(collector: FlowCollector<Set<String>>) {
            upstream.collect { preferences ->
                collector.emit(preferences[DISMISSED_IDS_KEY] ?: emptySet())
            }
        }
    }
}
