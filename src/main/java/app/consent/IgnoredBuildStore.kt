/*
 * Keeps one build number in a preferences DataStore, where the flow streams it, the getter takes
 * its current value and the setter overwrites it.
 */
package app.consent

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class IgnoredBuildStore(context: Context) {

    private val dataStore = ignoredBuildDataStore(context)

    /**
     * A missing key reads as 0, and every store update re-emits, even an unchanged number.
     */
    val ignoredBuildNumber: Flow<Int> = flow {
        dataStore.data.collect { prefs ->
            emit(prefs[IGNORED_BUILD_NUMBER_KEY] ?: 0)
        }
    }

    suspend fun getIgnoredBuildNumber(): Int {
        // first() stops after one value, giving the number stored at call time.
        return ignoredBuildNumber.first()
    }

    suspend fun setIgnoredBuildNumber(buildCode: Int) {
        dataStore.edit { prefs -> prefs[IGNORED_BUILD_NUMBER_KEY] = buildCode }
    }

    private companion object {
        private val IGNORED_BUILD_NUMBER_KEY = intPreferencesKey("ignored_build_number")
    }
}
