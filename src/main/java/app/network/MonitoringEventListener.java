/*
 * Reports HTTP activity to an AppMonitor: a failed call becomes a tracked error, and a response
 * with status 500 or above becomes a tracked event, each tagged with the request method, host and
 * path.
 */
package app.network;

import app.monitor.AppMonitor;

import dg.d0_2;

import ee.r0_2;

import java.io.IOException;
import java.util.Map;

import kotlin.collections.n0_2;

import xe.t_2;

public final class MonitoringEventListener extends dg.r_2 {
    public final AppMonitor appMonitor;

    public MonitoringEventListener(AppMonitor appMonitor) {
        t_2.f(appMonitor, "appMonitor");
        this.appMonitor = appMonitor;
    }

    /**
     * Adds the status code as text to the three request attributes, so a 503 response gives
     * statusCode "503".
     */
    public final Map buildAttributes(d0_2 response, dg.e_2 call) {
        return n0_2.i(r0_2.a("method", call.n().g()), r0_2.a("host", call.n().j().i()), r0_2.a("path", call.n().j().d()), r0_2.a("statusCode", String.valueOf(response.i())));
    }

    @Override
    public void d(dg.e_2 call, IOException ioe) {
        t_2.f(call, "call");
        t_2.f(ioe, "ioe");
        this.appMonitor.trackError(ioe, "network_call_failed", n0_2.i(r0_2.a("method", call.n().g()), r0_2.a("host", call.n().j().i()), r0_2.a("path", call.n().j().d())));
    }

    @Override
    public void x(dg.e_2 call, d0_2 response) {
        t_2.f(call, "call");
        t_2.f(response, "response");
        // Only server errors are reported; a 404 or 200 response passes without any event.
        if (response.i() >= 500) {
            this.appMonitor.trackEvent("network_server_error", buildAttributes(response, call));
        }
    }
}
