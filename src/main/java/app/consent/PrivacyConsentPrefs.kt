/*
 * Records which privacy consent version the user accepted. The version goes to a preferences
 * DataStore as the main store and is copied into SharedPreferences, so it can be checked without
 * suspending. Accept and reset write DataStore first and then the mirror. syncAcceptedVersion
 * copies the DataStore value over the mirror; until it runs, hasAcceptedConsent may lag or see an
 * empty mirror. Consent counts only when the stored version is at least CONSENT_VERSION.
 */
package app.consent

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

private val Context.consentDataStore: DataStore<Preferences> by preferencesDataStore(name = "solvanix_consent")

/**
 * Persists privacy consent with DataStore and mirrors the accepted version into
 * SharedPreferences for synchronous reads.
 */
class PrivacyConsentPrefs(context: Context) {
    private val dataStore = context.consentDataStore
    private val syncMirror =
        context.getSharedPreferences(SYNC_PREFS_NAME, Context.MODE_PRIVATE)

    private val acceptedVersionFlow: Flow<Int> = AcceptedVersionFlow(dataStore.data)

    private val acceptedAtFlow: Flow<Long> = AcceptedAtFlow(dataStore.data)

    // The mirror write uses apply, so it reaches disk asynchronously, and only after the DataStore
    // edit has completed.
    suspend fun acceptConsent() {
        dataStore.edit { prefs ->
            prefs[ACCEPTED_VERSION_KEY] = CONSENT_VERSION
            prefs[ACCEPTED_AT_KEY] = System.currentTimeMillis()
        }
        syncMirror.edit().putInt(ACCEPTED_VERSION_NAME, CONSENT_VERSION).apply()
    }

    // Takes only the first snapshot. The mirror's -1 default differs from the DataStore default of
    // 0, so an empty mirror is always written. With no stored consent, the mirror is set to 0 and
    // the result is false. A stored 1 also returns false, since 1 is below 2.
    suspend fun syncAcceptedVersion(): Boolean {
        val acceptedVersion = acceptedVersionFlow.first()
        val currentSyncedVersion = syncMirror.getInt(ACCEPTED_VERSION_NAME, -1)
        if (currentSyncedVersion != acceptedVersion) {
            syncMirror.edit().putInt(ACCEPTED_VERSION_NAME, acceptedVersion).apply()
        }
        return acceptedVersion >= CONSENT_VERSION
    }

    // Reads only the mirror, so it reflects the last accept, reset or sync, and returns false when
    // the mirror is empty.
    fun hasAcceptedConsent(): Boolean {
        return hasAcceptedConsent(syncMirror)
    }

    // Writes 0 rather than removing the keys. Since 0 is below CONSENT_VERSION, both stores read
    // as not accepted.
    suspend fun resetConsent() {
        dataStore.edit { prefs ->
            prefs[ACCEPTED_VERSION_KEY] = 0
            prefs[ACCEPTED_AT_KEY] = 0L
        }
        syncMirror.edit().putInt(ACCEPTED_VERSION_NAME, 0).apply()
    }

    companion object {
        /**
         * Raising this makes every stored lower version count as not accepted until acceptConsent
         * runs again.
         */
        const val CONSENT_VERSION = 2
        private const val SYNC_PREFS_NAME = "solvanix_privacy_consent_sync"
        private const val ACCEPTED_VERSION_NAME = "accepted_version"
        /**
         * The DataStore key and the mirror entry share the name accepted_version, but they live in
         * separate files.
         */
        private val ACCEPTED_VERSION_KEY = intPreferencesKey(ACCEPTED_VERSION_NAME)
        private val ACCEPTED_AT_KEY = longPreferencesKey("accepted_at_millis")

        private fun hasAcceptedConsent(preferences: SharedPreferences): Boolean {
            return preferences.getInt(ACCEPTED_VERSION_NAME, 0) >= CONSENT_VERSION
        }
    }

    // A missing version maps to 0, which matches the default the mirror check uses.
    private class AcceptedVersionFlow(
        private val upstream: Flow<Preferences>,
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect { preferences ->
                collector.emit(preferences[ACCEPTED_VERSION_KEY] ?: 0)
            }
        }
    }


    private class AcceptedAtFlow(
        private val upstream: Flow<Preferences>,
    ) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            upstream.collect { preferences ->
                collector.emit(preferences[ACCEPTED_AT_KEY] ?: 0L)
            }
        }
    }
}
