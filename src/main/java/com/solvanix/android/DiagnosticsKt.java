/*
 * Converts platform diagnostics into loggable strings. Exit info becomes a reason name, and
 * network capabilities become a map of String fields that AnrWatchdog logs and sorts into a
 * summary key.
 */
package com.solvanix.android;

import android.app.ApplicationExitInfo;
import android.net.NetworkCapabilities;
import android.os.Build;

import ee.r0_2;

import java.util.Map;

import kotlin.collections.m0_2;
import kotlin.collections.n0_2;

public abstract class DiagnosticsKt {

public static final String exitReasonName(ApplicationExitInfo info) {
    return DiagnosticsKt.describeExitReason(info);
}

public static final String describeExitReason(ApplicationExitInfo info) {
    String string;
    // Below API 30 the reason is not read at all and "UNAVAILABLE" is returned; codes without a
    // name are returned as their number, for example 10 gives "10".
    if (Build.VERSION.SDK_INT >= 30) {
        switch (info.getReason()) {
            case 3: {
                string = "LOW_MEMORY";
                break;
            }
            case 4: {
                string = "CRASH";
                break;
            }
            case 5: {
                string = "CRASH_NATIVE";
                break;
            }
            case 6: {
                string = "ANR";
                break;
            }
            case 9: {
                string = "EXCESSIVE_RESOURCE_USAGE";
                break;
            }
            default: {
                string = String.valueOf(info.getReason());
            }
        }
    } else {
        string = "UNAVAILABLE";
    }
    return string;
}

public static final Map networkSummary(NetworkCapabilities capabilities) {
    return DiagnosticsKt.capabilitiesMap(capabilities);
}

public static final Map capabilitiesMap(NetworkCapabilities capabilities) {
    // A null argument gives a one-entry map, so the caller still logs something; otherwise six
    // fields are produced.
    if (capabilities == null) {
        return m0_2.e(r0_2.a("state", "unavailable"));
    }
    // metered is the negation of the NOT_METERED capability, so a network lacking that capability
    // reports "true".
    return n0_2.i(r0_2.a("transport", DiagnosticsKt.transportName(capabilities)), r0_2.a("validated", String.valueOf(capabilities.hasCapability(16))), r0_2.a("metered", String.valueOf(!capabilities.hasCapability(11))), r0_2.a("captivePortal", String.valueOf(capabilities.hasCapability(17))), r0_2.a("downKbps", String.valueOf(capabilities.getLinkDownstreamBandwidthKbps())), r0_2.a("upKbps", String.valueOf(capabilities.getLinkUpstreamBandwidthKbps())));
}

public static final String transportName(NetworkCapabilities capabilities) {
    // Transports are tested in a fixed order, so a network with both Wi-Fi and VPN reports "wifi";
    // "vpn" appears only when none of the first three transports is present.
    return capabilities.hasTransport(1) ? "wifi" : (capabilities.hasTransport(0) ? "cellular" : (capabilities.hasTransport(3) ? "ethernet" : (capabilities.hasTransport(4) ? "vpn" : "other")));
}

}
