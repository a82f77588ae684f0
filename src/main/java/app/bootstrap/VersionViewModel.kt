/*
 * Holds one BootstrapUiState that viewModelScope coroutines update for privacy consent,
 * maintenance status and update prompts. Init reads the stored consent, starts the consent-gated
 * startup if it was accepted, then marks the check done. acceptConsent records consent and also
 * starts that startup. Version results pass the force and ignored-build rules before reaching
 * versionResponse, and requestUpdate stores the shown build as ignored.
 */
package app.bootstrap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.IgnoredBuildStore
import app.consent.PrivacyConsentPrefs
import app.version.VersionDataSource
import com.solvanix.android.ConsentGatedStartup
import config.MaintenanceSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Manages version check, maintenance status and privacy consent.
 */
class VersionViewModel(
    private val versionDataSource: VersionDataSource,
    private val maintenanceDataSource: MaintenanceSource,
    private val versionPreferences: IgnoredBuildStore,
    private val privacyPreferences: PrivacyConsentPrefs,
    private val consentGatedStartup: ConsentGatedStartup,
) : ViewModel() {
    private val _state = MutableStateFlow(BootstrapUiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            val accepted = privacyPreferences.syncAcceptedVersion()
            val isConsented = accepted
            if (isConsented) {
                consentGatedStartup.start()
            }
            // privacyChecked is set in the same update as privacyConsented, after startup has
            // already been started when consent exists.
            _state.update { current ->
                current.copy(
                    privacyChecked = true,
                    privacyConsented = isConsented,
                )
            }
        }
    }

    fun acceptConsent() {
        viewModelScope.launch {
            privacyPreferences.acceptConsent()
            consentGatedStartup.start()
            _state.update { current ->
                current.copy(privacyConsented = true)
            }
        }
    }

    fun loadMaintenanceStatus() {
        viewModelScope.launch {
            val result = maintenanceDataSource.fetchMaintenanceStatus()
            // A failed fetch returns early and keeps the previous maintenance value.
            val status = result.getOrNull() ?: return@launch
            _state.update { current ->
                current.copy(maintenance = status)
            }
        }
    }

    fun fetchVersionCheck(currentBuild: Int, currentName: String) {
        viewModelScope.launch {
            val result = versionDataSource.fetchVersion(currentBuild, currentName)
            val response = result.getOrNull() ?: return@launch

            if (!response.hasUpdate) {
                _state.update { current ->
                    current.copy(versionResponse = null)
                }
                return@launch
            }

            // Forced updates skip the ignored-build check and always reach the state.
            if (!response.force) {
                val ignoredBuild = versionPreferences.getIgnoredBuildNumber()
                // A missing build number becomes 0, which the > 0 test never matches. For example,
                // latest 42 with ignored 42 hides the prompt, while a null latest always shows it.
                val latestBuild = response.latestBuildNumber ?: 0

                if (latestBuild > 0 && latestBuild == ignoredBuild) {
                    _state.update { current ->
                        current.copy(versionResponse = null)
                    }
                    return@launch
                }
            }

            _state.update { current ->
                current.copy(versionResponse = response)
            }
        }
    }

    fun refreshVersion(
        currentBuild: Int,
        currentName: String,
        hasNetworkConnection: Boolean,
    ) {
        // Without a network only maintenance is reloaded. The two launches run independently, with
        // no order between them.
        if (hasNetworkConnection) {
            fetchVersionCheck(currentBuild, currentName)
        }
        loadMaintenanceStatus()
    }

    fun dismissUpdate() {
        _state.update { current ->
            current.copy(versionResponse = null)
        }
    }

    fun resetAndRefresh() {
        // Clearing maintenance first means a failed reload leaves null rather than the old status.
        _state.update { current ->
            current.copy(maintenance = null)
        }
        loadMaintenanceStatus()
    }

    fun requestUpdate() {
        val response = _state.value.versionResponse ?: return
        // Without a build number nothing is stored and the prompt stays visible.
        val buildNumber = response.latestBuildNumber ?: return

        viewModelScope.launch {
            versionPreferences.setIgnoredBuildNumber(buildNumber)
            _state.update { current ->
                current.copy(versionResponse = null)
            }
        }
    }
}
