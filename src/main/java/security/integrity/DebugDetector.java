/*
 * Decides whether the app is being debugged or traced by combining four signals into one boolean:
 * a debugger connected to the runtime, the runtime waiting for a debugger, the debuggable bit in
 * the application flags, and a non-zero TracerPid in /proc/self/status. Each probe catches any
 * Throwable instead of letting it escape, and returns Boolean.FALSE when j0_2.g flags the wrapped
 * result. isDebuggerAttached checks the signals in a fixed order and stops at the first positive
 * one. The singleton holds no fields, so the methods can be called in any order.
 */
package security.integrity;

import android.content.Context;
import android.os.Debug;

import ee.j0_2;
import ee.k0_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;

import kotlin.text.x_2;
import kotlin.text.y_2;
import kotlin.text.z_2;

import re.m_2;

import xe.t_2;

public final class DebugDetector {
    public static final DebugDetector INSTANCE = new DebugDetector();

    /**
     * Masks the flags with 2. For example, flags 0x3 & 2 gives 2, so the result is true, while
     * flags 0x1 & 2 gives 0 and the result is false.
     */
    public final boolean isDebuggable(Context ctx) {
        Object result;
        try {
            // 2 == ApplicationInfo.FLAG_DEBUGGABLE
            result = j0_2.b((ctx.getApplicationInfo().flags & 2) != 0);
        } catch (Throwable e) {
            result = j0_2.b(k0_2.a(e));
        }
        // Returns Boolean.FALSE whenever j0_2.g flags the wrapped value, so a throwing lookup,
        // such as one on a null ctx, ends as false rather than as an exception.
        return (Boolean) (j0_2.g(result) ? Boolean.FALSE : result);
    }

    // A non-zero TracerPid in /proc/self/status means a tracer is attached.
    public final boolean isTracedByProcess() {
        Object result;
        try {
            File file = new File("/proc/self/status");
            Charset charset = kotlin.text.c_2.b;
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            boolean v = false;
            try {
                String line = null;
                // Stops at the first line matched against "TracerPid:", so later lines are never
                // examined; if no line matches, line stays null and v stays false.
                Iterator it = m_2.d(bufferedReader).iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (y_2.E(str, "TracerPid:", false, 2, null)) {
                        line = str;
                        break;
                    }
                }
                if (line != null) {
                    // For a status line "TracerPid:\t1234", the text after the colon trims to
                    // 1234, a non-zero value that sets v. "TracerPid:\t0", or text that x_2.k
                    // returns null for, leaves v false.
                    String afterColon = z_2.E0(line, ':', null, 2, null);
                    if (afterColon != null) {
                        String trim = z_2.P0(afterColon).toString();
                        if (trim != null) {
                            Integer tracerPid = x_2.k(trim);
                            if (tracerPid != null && tracerPid.intValue() != 0) {
                                v = true;
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // On failure, bufferedReader and the throwable go to re.c_2.a before the rethrow,
                // while the success path below passes null; the outer catch then absorbs the
                // rethrown error.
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

    /**
     * Returns false only when all four checks are negative: connected, waiting, debuggable flag,
     * then TracerPid. The first true signal ends the search, so the slower file read of
     * /proc/self/status runs only when the others are negative.
     */
    public final boolean isDebuggerAttached(Context context) {
        t_2.f(context, "context");
        Object connected;
        try {
            connected = j0_2.b(Debug.isDebuggerConnected());
        } catch (Throwable e) {
            connected = j0_2.b(k0_2.a(e));
        }
        if (!(Boolean) (j0_2.g(connected) ? Boolean.FALSE : connected)) {
            Object waiting;
            try {
                waiting = j0_2.b(Debug.waitingForDebugger());
            } catch (Throwable e) {
                waiting = j0_2.b(k0_2.a(e));
            }
            if (!(Boolean) (j0_2.g(waiting) ? Boolean.FALSE : waiting)
                    && !isDebuggable(context) && !isTracedByProcess()) {
                return false;
            }
        }
        return true;
    }
}
