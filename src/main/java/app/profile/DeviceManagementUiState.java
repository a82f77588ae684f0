/*
 * Holds one snapshot of a device-management screen: a loading flag, the device list, a flag for
 * logging out the other devices, the id of the device whose logout is running, and an optional
 * message. A change is made by building a new instance through copy or copyDefault$default rather
 * than by mutation. copyDefault$default and the mask constructor let a caller give only some
 * fields and take the rest from an existing state or from defaults.
 */
package app.profile;

import java.util.List;

import kotlin.collections.r_2;

import xe.DefaultConstructorMarker;
import xe.Intrinsics;

public final class DeviceManagementUiState {
    public final boolean isLoading;
    public final List devices;
    public final boolean isLogoutOthers;
    public final String logoutInProgressDeviceId;
    /**
     * logoutInProgressDeviceId and message may be null; equals, hashCode and toString each accept
     * null for these two fields.
     */
    public final String message;

    public DeviceManagementUiState(boolean isLoading, List devices, boolean isLogoutOthers, String logoutInProgressDeviceId, String message) {
        Intrinsics.f(devices, "devices");
        this.isLoading = isLoading;
        this.devices = devices;
        this.isLogoutOthers = isLogoutOthers;
        this.logoutInProgressDeviceId = logoutInProgressDeviceId;
        this.message = message;
    }

    /**
     * Each set bit in mask keeps the matching field from state instead of the passed argument: 1
     * isLoading, 2 devices, 4 isLogoutOthers, 8 logoutInProgressDeviceId, 16 message. For mask 25
     * (1+8+16), the result keeps isLoading, the device id and message from state and takes devices
     * and isLogoutOthers from the arguments. The marker argument is never read.
     */
    public static /* synthetic */ DeviceManagementUiState copyDefault$default(DeviceManagementUiState state, boolean isLoading, List devices, boolean isLogoutOthers, String logoutInProgressDeviceId, String message, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            devices = state.devices;
        }
        List newDevices = devices;
        if ((mask & 4) != 0) {
            isLogoutOthers = state.isLogoutOthers;
        }
        boolean newLogoutOthers = isLogoutOthers;
        if ((mask & 8) != 0) {
            logoutInProgressDeviceId = state.logoutInProgressDeviceId;
        }
        String newDeviceId = logoutInProgressDeviceId;
        if ((mask & 16) != 0) {
            message = state.message;
        }
        return state.copy(isLoading, newDevices, newLogoutOthers, newDeviceId, message);
    }

    public final DeviceManagementUiState copy(boolean isLoading, List devices, boolean isLogoutOthers, String logoutInProgressDeviceId, String message) {
        Intrinsics.f(devices, "devices");
        return new DeviceManagementUiState(isLoading, devices, isLogoutOthers, logoutInProgressDeviceId, message);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceManagementUiState)) {
            return false;
        }
        DeviceManagementUiState state = (DeviceManagementUiState) other;
        return this.isLoading == state.isLoading && Intrinsics.b(this.devices, state.devices) && this.isLogoutOthers == state.isLogoutOthers && Intrinsics.b(this.logoutInProgressDeviceId, state.logoutInProgressDeviceId) && Intrinsics.b(this.message, state.message);
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 fold in declaration order. A null device id or message adds 0
        // instead of calling hashCode, so the nullable fields never throw here.
        int hashCode = ((((Boolean.hashCode(this.isLoading) * 31) + this.devices.hashCode()) * 31) + Boolean.hashCode(this.isLogoutOthers)) * 31;
        String deviceId = this.logoutInProgressDeviceId;
        int messageHash = 0;
        int hashCode2 = (hashCode + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        String text = this.message;
        if (text != null) {
            messageHash = text.hashCode();
        }
        return hashCode2 + messageHash;
    }

    @Override
    public String toString() {
        boolean loading = this.isLoading;
        List deviceList = this.devices;
        boolean logoutOthers = this.isLogoutOthers;
        String deviceId = this.logoutInProgressDeviceId;
        String text = this.message;
        return "DeviceManagementUiState(isLoading=" + loading + ", devices=" + deviceList + ", isLogoutOthers=" + logoutOthers + ", logoutInProgressDeviceId=" + deviceId + ", message=" + text + ")";
    }

    public /* synthetic */ DeviceManagementUiState(boolean isLoading, List devices, boolean isLogoutOthers, String logoutInProgressDeviceId, String message, int mask, DefaultConstructorMarker marker) {
        // Bits in mask pick defaults with the same bit layout as copyDefault$default: isLoading
        // and isLogoutOthers fall back to false, devices to r_2.n(), and the device id and message
        // to null.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? r_2.n() : devices, (mask & 4) != 0 ? false : isLogoutOthers, (mask & 8) != 0 ? null : logoutInProgressDeviceId, (mask & 16) != 0 ? null : message);
    }
}
