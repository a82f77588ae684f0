/*
 * Stores the chosen voice id in a preferences DataStore and streams it, reading "Donna" until
 * setSelectedVoiceId writes a value.
 */
package app.consent

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class VoiceStore(context: Context) {

    private val dataStore = voiceDataStore(context)

    /**
     * distinctUntilChanged keeps collectors from getting the same id again when an unrelated key
     * changes.
     */
    val selectedVoiceId: Flow<String> = flow {
        dataStore.data.collect { prefs ->
            emit(prefs[SELECTED_VOICE_ID_KEY] ?: "Donna")
        }
    }.distinctUntilChanged()

    /** The name the view models read [selectedVoiceId] under. */
    val selectedVoiceFlow: Flow<String> get() = selectedVoiceId

    suspend fun setSelectedVoiceId(id: String) {
        // Overwrites any earlier id, and the new value reaches selectedVoiceId collectors.
        dataStore.edit { prefs -> prefs[SELECTED_VOICE_ID_KEY] = id }
    }

    companion object {
        private val SELECTED_VOICE_ID_KEY = stringPreferencesKey("selected_voice_id")
    }
}
