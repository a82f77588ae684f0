/*
 * Exposes the dark-theme choice as a flow of booleans read from a preferences DataStore; nothing
 * here writes it.
 */
package app.consent

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class DarkThemeStore(context: Context) {

    private val dataStore = darkThemeDataStore(context)

    /**
     * A missing key reads as false, and distinctUntilChanged drops repeats, so edits to other keys
     * emit nothing new.
     */
    val isDarkThemeEnabled: Flow<Boolean> = flow {
        dataStore.data.collect { prefs ->
            emit(prefs[DARK_THEME_KEY] ?: false)
        }
    }.distinctUntilChanged()

    /** The name the profile view model reads [isDarkThemeEnabled] under. */
    val darkThemeFlow: Flow<Boolean> get() = isDarkThemeEnabled

    private companion object {
        private val DARK_THEME_KEY = booleanPreferencesKey("dark_theme_enabled")
    }
}
