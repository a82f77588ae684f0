/*
 * Turns a SecurityReport into a map of four string entries built by n0_2.i, keyed signatureValid,
 * rootDetected, hookDetected and debuggerDetected, where each value is String.valueOf of the
 * matching getter; toStatusMap only delegates to buildStatusMap.
 */
package com.solvanix.android;

import ee.r0_2;

import java.util.Map;

import kotlin.collections.n0_2;

import security.integrity.SecurityReport;

public abstract class SecurityStatusMapper {

    public static final Map<String, String> toStatusMap(SecurityReport securityReport) {
        return buildStatusMap(securityReport);
    }

    public static final Map<String, String> buildStatusMap(SecurityReport securityReport) {
        // The keys are fixed literals, so renaming one changes the keys that readers of the map
        // receive.
        return n0_2.i(
                r0_2.a("signatureValid", String.valueOf(securityReport.getSignatureValid())),
                r0_2.a("rootDetected", String.valueOf(securityReport.getRootDetected())),
                r0_2.a("hookDetected", String.valueOf(securityReport.getHookDetected())),
                r0_2.a("debuggerDetected", String.valueOf(securityReport.getDebuggerDetected()))
        );
    }
}
