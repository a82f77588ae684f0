package app.profile

import app.devices.Device

// DeviceManagementUiState is a Java class; these give it the no-argument constructor and the named
// `copy` that DeviceListViewModel calls. The defaults are those of its mask constructor.

fun DeviceManagementUiState(): DeviceManagementUiState =
    DeviceManagementUiState(false, emptyList<Device>(), false, null, null)

fun DeviceManagementUiState.copy(
    isLoading: Boolean = this.isLoading,
    devices: List<Any?> = this.devices,
    isLogoutOthers: Boolean = this.isLogoutOthers,
    logoutInProgressDeviceId: String? = this.logoutInProgressDeviceId,
    message: String? = this.message,
) = copy(isLoading, devices, isLogoutOthers, logoutInProgressDeviceId, message)
