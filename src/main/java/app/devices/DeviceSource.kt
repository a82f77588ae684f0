/*
 * Lets callers fetch the device list without throwing, with errors carried in the Result.
 */
package app.devices

interface DeviceSource {
    suspend fun fetchDevices(): Result<List<Device>>
}
