/*
 * Stores one font size step in the FontDataStores store and passes every value through
 * FontSize.normalizeStep on both write and read. Values already stored outside setFontStep are
 * therefore normalized too.
 */
package app.consent

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class FontSizeStore(context: Context) {
    private val dataStore = FontDataStores.dataStore(context)

    /**
     * An unset key reads as step 3 before normalizing.
     */
    val fontStepFlow: Flow<Int> = dataStore.data
        .map { prefs -> FontSize.normalizeStep(prefs[stepKey] ?: 3) }
        .distinctUntilChanged()

    suspend fun setFontStep(step: Int) {
        dataStore.edit { prefs -> prefs[stepKey] = FontSize.normalizeStep(step) }
    }

    private companion object {
        val stepKey = intPreferencesKey("app_font_size_step")
    }
}
