/*
 * Builds the networking stack from pieces handed in by the factory classes: JSON settings, an HTTP
 * client with interceptors, an authenticator, per-call monitoring and optional certificate
 * pinning, and then a Retrofit instance on ApiEndpoint's base URL that the create*Api methods turn
 * into service interfaces. A Retrofit instance must exist before any service is created, and
 * createRetrofit needs the JSON object and client made here. getAppInfo reads the installed
 * package's version separately and catches any throwable from that lookup. The methods keep no
 * state between calls, so one shared INSTANCE serves every caller.
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.monitor.AppMonitor;

import dg.g_2;
import dg.v_2;

import ee.c1_2;
import ee.j0_2;
import ee.k0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xe.t_2;

public final class ApiModule {
    public static final ApiModule INSTANCE = new ApiModule();

    public final ChatApi createChatApi(retrofit2.y_2 retrofit) {
        t_2.f(retrofit, "retrofit");
        // retrofit.b produces the service object for the interface class, which passes through
        // t_2.e with the label create(...) before the cast.
        Object service = retrofit.b(ChatApi.class);
        t_2.e(service, "create(...)");
        return (ChatApi) service;
    }

    public final SpeakingApi createSpeakingApi(retrofit2.y_2 retrofit) {
        t_2.f(retrofit, "retrofit");
        Object service = retrofit.b(SpeakingApi.class);
        t_2.e(service, "create(...)");
        return (SpeakingApi) service;
    }

    public final Part2Api createPart2Api(retrofit2.y_2 retrofit) {
        t_2.f(retrofit, "retrofit");
        Object service = retrofit.b(Part2Api.class);
        t_2.e(service, "create(...)");
        return (Part2Api) service;
    }

    public final AppInfo getAppInfo(Context context) {
        t_2.f(context, "context");
        Object result;
        try {
            j0_2.a_2 companion = j0_2.b;
            // Flags 0 ask the package manager for plain package data about this app's own package;
            // a missing package or any other failure lands in the catch.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // A null versionName becomes an empty string, so AppInfo always receives a non-null
            // name.
            if (versionName == null) {
                versionName = "";
            }
            // The long version code is turned into text, so 1002 becomes "1002", and the pair is
            // wrapped by j0_2.b as the result.
            result = j0_2.b(new AppInfo(versionName, String.valueOf(packageInfo.getLongVersionCode())));
        } catch (Throwable e) {
            j0_2.a_2 companion2 = j0_2.b;
            // Any throwable, not only a missing-package error, is wrapped by k0_2.a and j0_2.b
            // instead of propagating to the caller.
            result = j0_2.b(k0_2.a(e));
        }
        AppInfo fallback = AppInfo.Companion.fallback();
        // When j0_2.g reports the stored result, the fallback AppInfo replaces it; otherwise the
        // cast below returns the AppInfo built in the try block.
        if (j0_2.g(result)) {
            result = fallback;
        }
        return (AppInfo) result;
    }

    public final ag.b_2 createJson() {
        // The JSON settings come only from configureJson, run on the builder that ag.v_2.b
        // supplies.
        return ag.v_2.b(null, builder -> configureJson(builder), 1, null);
    }

    public final dg.z_2 createOkHttpClient(FriendlyErrorInterceptor friendlyErrorInterceptor, AuthInterceptor authInterceptor, TokenAuthenticator tokenRefreshAuthenticator, AppMonitor appMonitor) {
        t_2.f(friendlyErrorInterceptor, "friendlyErrorInterceptor");
        t_2.f(authInterceptor, "authInterceptor");
        t_2.f(tokenRefreshAuthenticator, "tokenRefreshAuthenticator");
        t_2.f(appMonitor, "appMonitor");
        // The logging interceptor is set to level NONE, so it sits in the chain but logs nothing
        // at this level.
        tg.a_2 loggingInterceptor = new tg.a_2(null, 1, null);
        loggingInterceptor.c(tg.a_2.a_3.NONE);
        // Sets one 30-second and two 120-second timeouts, adds the friendly-error, auth and
        // logging interceptors in that order, installs the token authenticator, and gives every
        // call its own MonitoringEventListener through createEventListener.
        dg.z_2.a_2 builder = new dg.z_2.a_2().e(30L, TimeUnit.SECONDS).K(120L, TimeUnit.SECONDS).L(120L, TimeUnit.SECONDS).a(friendlyErrorInterceptor).a(authInterceptor).a(loggingInterceptor).b(tokenRefreshAuthenticator).f(call -> createEventListener(appMonitor, call));
        g_2 certificatePinner = INSTANCE.createCertificatePinner();
        // Pinning is applied only when createCertificatePinner found both pins and a host;
        // otherwise the client has no pinner.
        if (certificatePinner != null) {
            builder.d(certificatePinner);
        }
        return builder.c();
    }

    /**
     * Turns on builder flags e and c and turns off d, then returns c1_2.a so the method fits the
     * lambda that createJson passes.
     */
    public static final c1_2 configureJson(ag.e_2 Json) {
        t_2.f(Json, "$this$Json");
        Json.e(true);
        Json.d(false);
        Json.c(true);
        return c1_2.a;
    }

    /* Builds a pinner for the API host from the comma-separated pin list; null when there are no pins or no host. */
    public final g_2 createCertificatePinner() {
        // Splits the pin source on commas; a source of "a, b" would yield "a" and " b", trimmed
        // below to "a" and "b".
        List pins = kotlin.text.z_2.t0("", new char[]{','}, false, 0, 6, null);
        ArrayList trimmedPins = new ArrayList(kotlin.collections.s_2.y(pins, 10));
        Iterator it = pins.iterator();
        while (it.hasNext()) {
            trimmedPins.add(kotlin.text.z_2.P0((String) it.next()).toString());
        }
        // Entries that are blank after trimming are dropped, so a trailing comma as in "a," adds
        // no pin.
        ArrayList nonBlankPins = new ArrayList();
        Iterator it2 = trimmedPins.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (!kotlin.text.z_2.X((String) next)) {
                nonBlankPins.add(next);
            }
        }
        // The host comes from parsing ApiEndpoint's base URL; an unparsable URL leaves host null,
        // which leads to the null return below.
        v_2 url = v_2.k.f(ApiEndpoint.getBaseUrl());
        String host = null;
        if (url != null) {
            host = url.i();
        }
        if (nonBlankPins.isEmpty() || host == null || kotlin.text.z_2.X(host)) {
            return null;
        }
        g_2.a_2 pinnerBuilder = new g_2.a_2();
        Iterator it3 = nonBlankPins.iterator();
        while (it3.hasNext()) {
            // Every remaining pin is registered against the same single host.
            pinnerBuilder.a(host, (String) it3.next());
        }
        return pinnerBuilder.b();
    }

    /**
     * Ignores the call itself and returns a fresh listener bound to the shared AppMonitor, one per
     * call.
     */
    public static final dg.r_2 createEventListener(AppMonitor appMonitor, dg.e_2 it) {
        t_2.f(it, "it");
        return new MonitoringEventListener(appMonitor);
    }

    public final retrofit2.y_2 createRetrofit(ag.b_2 json, dg.z_2 okHttpClient) {
        t_2.f(json, "json");
        t_2.f(okHttpClient, "okHttpClient");
        dg.x_2 mediaType = dg.x_2.e.a("application/json");
        // Combines the base URL, the client passed in and the JSON converter from ya.c_2.a for the
        // application/json media type into the Retrofit instance.
        retrofit2.y_2 retrofit = new retrofit2.y_2.b_2().c(ApiEndpoint.getBaseUrl()).f(okHttpClient).a(ya.c_2.a(json, mediaType)).d();
        t_2.e(retrofit, "build(...)");
        return retrofit;
    }
}
