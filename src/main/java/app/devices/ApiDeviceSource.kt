/*
 * Loads the user's devices through ApiService inside runCatching, so any exception thrown while
 * fetching comes back as a failed Result.
 */
package app.devices

import app.errors.fail
import app.network.ApiService

class ApiDeviceSource(
    private val api: ApiService
) : DeviceSource {
    override suspend fun fetchDevices(): Result<List<Device>> = runCatching {
        val response = api.getUserDevices()
        if (response.code != 200) {
            fail(response.msg ?: "device list failed")
        }
        // A null device list becomes an empty list, not a failure.
        response.data.orEmpty()
    }
}
