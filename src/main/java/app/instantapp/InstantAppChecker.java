/*
 * Reports whether the app runs as an instant app, caching one result in static fields shared by
 * all calls and keyed by the application context.
 */
package app.instantapp;

import android.content.Context;

import app.platform.VersionChecks;

public abstract class InstantAppChecker {
    public static Context cachedContext;
    public static Boolean cachedInstantResult;

    /**
     * Synchronized so the two cache fields are read and written together; a different application
     * context discards the cached answer and recomputes it.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (cachedContext != null && cachedInstantResult != null && cachedContext == applicationContext) {
            Boolean bool = cachedInstantResult;
            return bool;
        } else {
            cachedInstantResult = null;
            // When VersionChecks.isOreoOrLater() is true, the package manager's own isInstantApp
            // answer is used.
            if (VersionChecks.isOreoOrLater()) {
                cachedInstantResult = applicationContext.getPackageManager().isInstantApp();
            } else {
                // Older platforms: an instant app runs with the instant apps runtime class on its class path
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantResult = true;
                } catch (ClassNotFoundException e) {
                    cachedInstantResult = false;
                }
            }

            // The context is stored only after a result is set, so the cache check at the top
            // never sees a context without a result.
            cachedContext = applicationContext;
            Boolean bool = cachedInstantResult;
            return bool;
        }
    }
}
