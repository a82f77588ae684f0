/*
 * Reports whether the device shows signs of root access. It checks, in order, a fixed list of su
 * and Magisk paths, Build.TAGS for test-keys, and each directory on the PATH environment variable
 * for an entry named su. hasRootIndicators returns at the first positive check, so later checks
 * are skipped. Exceptions from each file probe are caught and count as not found.
 */
package security.integrity;

import android.os.Build;

import ee.j0_2;
import ee.k0_2;

import java.io.File;
import java.util.List;

import kotlin.collections.r_2;
import kotlin.text.z_2;

public final class RootDetector {
    public static final RootDetector INSTANCE = new RootDetector();
    public static final List suPaths = r_2.q(new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su", "/sbin/.magisk", "/cache/.disable_magisk", "/system/app/Magisk", "/data/adb/magisk", "/data/adb/modules"});

    public final boolean hasSuBinaryInPath() {
        Object result;
        try {
            String pathEnv = System.getenv("PATH");
            boolean found = false;
            // A missing PATH variable is not an error; found simply stays false.
            if (pathEnv != null) {
                // Splits on ':', so a PATH of /sbin:/system/bin yields /sbin and /system/bin, and
                // each is probed for a child named su.
                List split = z_2.t0(pathEnv, new char[]{':'}, false, 0, 6, null);
                for (Object dir : split) {
                    Object exists;
                    try {
                        exists = j0_2.b(new File((String) dir, "su").exists());
                    } catch (Throwable e) {
                        exists = j0_2.b(k0_2.a(e));
                    }
                    if ((Boolean) (j0_2.g(exists) ? Boolean.FALSE : exists)) {
                        found = true;
                        // The first directory holding su ends the scan.
                        break;
                    }
                }
            }
            result = j0_2.b(found);
        } catch (Throwable e) {
            result = j0_2.b(k0_2.a(e));
        }
        return (Boolean) (j0_2.g(result) ? Boolean.FALSE : result);
    }

    public final boolean hasRootIndicators() {
        for (Object path : suPaths) {
            Object exists;
            try {
                exists = j0_2.b(new File((String) path).exists());
            } catch (Throwable e) {
                exists = j0_2.b(k0_2.a(e));
            }
            if ((Boolean) (j0_2.g(exists) ? Boolean.FALSE : exists)) {
                return true;
            }
        }
        String tags = Build.TAGS;
        // Build.TAGS can be null, so the null check must come before the match against test-keys.
        if (tags != null && z_2.H(tags, "test-keys", true)) {
            return true;
        }
        return hasSuBinaryInPath();
    }
}
