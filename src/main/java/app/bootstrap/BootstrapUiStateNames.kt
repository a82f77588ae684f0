package app.bootstrap

import com.solvanix.android.core.model.MaintenanceStatus
import com.solvanix.android.core.model.VersionCheckResponse

// BootstrapUiState is a Java class; these give it the no-argument constructor and the named `copy`
// that VersionViewModel calls. The defaults are those of its mask constructor.

fun BootstrapUiState(): BootstrapUiState = BootstrapUiState(false, false, null, null)

fun BootstrapUiState.copy(
    privacyChecked: Boolean = this.privacyChecked,
    privacyConsented: Boolean = this.privacyConsented,
    versionResponse: VersionCheckResponse? = this.versionResponse,
    maintenance: MaintenanceStatus? = this.maintenance,
): BootstrapUiState = copy(privacyChecked, privacyConsented, versionResponse, maintenance)
