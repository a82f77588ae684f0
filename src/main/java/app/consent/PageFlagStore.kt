/*
 * Stores one boolean flag per page, using the page string itself as the preference key.
 * setPageFlag only writes true. isPageFlagSet reads a single snapshot and treats a missing key as
 * false.
 */
package app.consent

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class PageFlagStore(context: Context) {
    private val dataStore = PageFlagDataStores.dataStore(context)

    suspend fun isPageFlagSet(page: String): Boolean =
        dataStore.data.first()[booleanPreferencesKey(page)] == true

    suspend fun setPageFlag(page: String) {
        dataStore.edit { prefs ->
            prefs[booleanPreferencesKey(page)] = true
        }
    }
}
