package app.platform;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class VersionChecks {
    private VersionChecks() {
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
