/*
 * Loads the device list once, when the view model is created, and exposes it to the UI as a
 * read-only state flow. The load runs in viewModelScope and first sets isLoading. On success it
 * stores the devices; on failure it stores a message. Either way it clears isLoading.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.DeviceSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 设备列表 ViewModel
 */
class DeviceListViewModel(
    private val deviceSource: DeviceSource
) : ViewModel() {

    private val state = MutableStateFlow(DeviceManagementUiState())
    val uiState: kotlinx.coroutines.flow.StateFlow<DeviceManagementUiState> = state.asStateFlow()

    init {
        loadDevices()
    }

    /**
     * 加载设备列表
     */
    private fun loadDevices() {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            deviceSource.fetchDevices()
                .onSuccess { devices ->
                    state.update { it.copy(isLoading = false, devices = devices) }
                }
                .onFailure { throwable ->
                    state.update {
                        // When the throwable carries no message, the fixed fallback text is shown
                        // instead.
                        it.copy(
                            isLoading = false,
                            message = throwable.message ?: "设备列表加载失败"
                        )
                    }
                }
        }
    }
}
