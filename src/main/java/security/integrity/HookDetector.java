/*
 * Looks for signs of runtime hooking frameworks in three stages and stops at the first hit. The
 * stages are loading any of a fixed list of class names, finding any of a fixed list of file
 * paths, and a keyword search through the lowercased lines of /proc/self/maps. The three lists are
 * static and shared by every call; hasHookClassOrFile drives the stages and hands the last one to
 * hasFridaInMaps. Each probe catches its own exceptions, so a failed lookup counts as no detection
 * rather than an error.
 */
package security.integrity;

import ee.j0_2;
import ee.k0_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.r_2;
import kotlin.text.z_2;

import re.m_2;

import xe.t_2;

public final class HookDetector {
    public static final HookDetector INSTANCE = new HookDetector();
    /**
     * Each name is passed to Class.forName; any one that loads counts as a hook.
     */
    public static final List xposedClassNames = r_2.q(new String[]{"de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XC_MethodHook", "com.saurik.substrate.MS$2"});
    public static final List fridaServerPaths = r_2.q(new String[]{"/data/local/tmp/frida-server", "/data/local/tmp/re.frida.server"});
    /**
     * Keywords must stay lowercase, because each maps line is lowercased before matching and an
     * uppercase keyword would never be found.
     */
    public static final List hookKeywords = r_2.q(new String[]{"frida", "libsubstrate", "xposed"});

    // Scans the libraries mapped into this process for hook framework names.
    public final boolean hasFridaInMaps() {
        Object result;
        try {
            File file = new File("/proc/self/maps");
            Charset charset = kotlin.text.c_2.b;
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            boolean v = false;
            try {
                Iterator it = m_2.d(bufferedReader).iterator();
                search:
                while (it.hasNext()) {
                    // Locale.ROOT keeps the lowercasing independent of the device locale. A line
                    // naming libFRIDA-gadget.so becomes libfrida-gadget.so, which contains
                    // "frida".
                    String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
                    t_2.e(lowerCase, "toLowerCase(...)");
                    for (Object keyword : hookKeywords) {
                        if (z_2.J(lowerCase, (String) keyword, false, 2, null)) {
                            v = true;
                            // The labelled break leaves both loops at the first keyword hit, so
                            // the remaining lines are not read before the reader is closed.
                            break search;
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    re.c_2.a(bufferedReader, th);
                    throw th2;
                }
            }
            re.c_2.a(bufferedReader, null);
            result = j0_2.b(v);
        } catch (Throwable e) {
            result = j0_2.b(k0_2.a(e));
        }
        return (Boolean) (j0_2.g(result) ? Boolean.FALSE : result);
    }

    public final boolean hasHookClassOrFile() {
        for (Object className : xposedClassNames) {
            Object loaded;
            try {
                loaded = j0_2.b(Class.forName((String) className));
            } catch (Throwable e) {
                loaded = j0_2.b(k0_2.a(e));
            }
            // A class that fails to load lands in the catch and does not count; only a result that
            // passes j0_2.h returns true.
            if (j0_2.h(loaded)) {
                return true;
            }
        }
        for (Object path : fridaServerPaths) {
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
        // Reached only when no listed class loaded and no listed path exists.
        return hasFridaInMaps();
    }
}
