package app.bootstrap

import com.solvanix.android.core.model.MaintenanceStatus
import com.solvanix.android.core.model.VersionCheckResponse

// The Java state class has only positional constructors and copy; these give Kotlin callers the
// defaults and named arguments of the data class it was compiled from.

fun BootstrapUiState(): BootstrapUiState = BootstrapUiState(false, false, null, null)

fun BootstrapUiState.copy(
    privacyChecked: Boolean = this.privacyChecked,
    privacyConsented: Boolean = this.privacyConsented,
    versionResponse: VersionCheckResponse? = this.versionResponse,
    maintenance: MaintenanceStatus? = this.maintenance,
): BootstrapUiState = copy(privacyChecked, privacyConsented, versionResponse, maintenance)
