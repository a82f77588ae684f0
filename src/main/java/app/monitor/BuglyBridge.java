/*
 * Reports to the Bugly crash SDK when its CrashReport class can be resolved, and does nothing
 * otherwise. The buglyClass holder resolves that class, and getBuglyClass hands it to
 * addBreadcrumb, reportException and setUserId, which each return at once when it is null. Those
 * three reach Bugly only through reflection on static methods, passing null for the Context
 * parameter. Each catches every Throwable so that monitoring failures never reach the caller:
 * reportException and setUserId log a warning, and addBreadcrumb drops the failure silently.
 */
package app.monitor;

import android.content.Context;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import ee.Lazy;
import ee.LazyKt;
import ee.Result;
import ee.ResultKt;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import kotlin.collections.z_2;
import kotlin.text.b0_2;

import xe.Intrinsics;

/**
 * Bugly 崩溃上报：通过反射调用 Bugly，类路径中不存在 Bugly 时静默降级为不上报。
 */
public final class BuglyBridge {

    /**
     * Single shared instance, used by SolvanixMonitor for all Bugly calls.
     */
    public static final BuglyBridge INSTANCE = new BuglyBridge();

    /**
     * Holds the resolved CrashReport class, or null; its initializer runs through getBuglyClass
     * rather than when this class loads.
     */
    public static final Lazy buglyClass = LazyKt.b(() -> BuglyBridge.buglyClass$lambda$0());

    /**
     * Set by the initializer below: TRUE on the successful-lookup branch and FALSE on the branch
     * that logs the missing SDK; it stays null until a lookup has run.
     */
    public static volatile Boolean buglyAvailable;

    /**
     * Touches CrashReport.class inside a try, so a missing SDK surfaces as a caught Throwable such
     * as NoClassDefFoundError instead of a crash. The outcome is wrapped in a Result, and the
     * availability flag and debug log are set from it; callers treat a null return as Bugly being
     * absent.
     */
    public static final Class buglyClass$lambda$0() {
        Object objA;
        try {
            objA = Result.b(CrashReport.class);
        } catch (Throwable th2) {
            Result.Companion companion = Result.b;
            objA = Result.b(ResultKt.a(th2));
        }
        if (Result.h(objA)) {
            Class cls = (Class) objA;
            buglyAvailable = Boolean.TRUE;
        }
        if (Result.e(objA) != null) {
            buglyAvailable = Boolean.FALSE;
            Log.d("SolvanixMonitor.Bugly", "Bugly SDK not in classpath; monitor stays in Logcat mode.");
        }
        if (Result.g(objA)) {
            objA = null;
        }
        return (Class) objA;
    }

    /**
     * Returns the value held by the buglyClass holder, and every public method here returns
     * without doing anything when it is null.
     */
    public final Class getBuglyClass() {
        return (Class) buglyClass.getValue();
    }

    /** 把一条消息作为面包屑写入 Bugly 的用户数据，键带当前时间戳。 */
    public final void addBreadcrumb(String message, Map attributes) {
        Intrinsics.f(message, "message");
        Intrinsics.f(attributes, "attributes");
        Class buglyCls = getBuglyClass();
        if (buglyCls == null) {
            return;
        }
        try {
            Result.Companion companion = Result.b;
            // The millisecond timestamp gives each call its own key, so breadcrumbs do not replace
            // one another unless two land in the same millisecond.
            String breadcrumbKey = "ext_breadcrumb_" + System.currentTimeMillis();
            StringBuilder sbSb = new StringBuilder();
            sbSb.append(message);
            // Attributes go after a " | " separator only when there are any, each entry rendered
            // by addBreadcrumb$lambda$0.
            if (!attributes.isEmpty()) {
                sbSb.append(" | ");
                sbSb.append(z_2.e0((Iterable) attributes.entrySet(), ",", null, null, 0, null,
                        obj -> BuglyBridge.addBreadcrumb$lambda$0((Map.Entry) obj), 30, null));
            }
            // Arguments for the static putUserData(Context, String, String) are a null Context,
            // the timestamped key, and a value derived from the built text and 200.
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = breadcrumbKey;
            String sb = sbSb.toString();
            Intrinsics.e(sb, "toString(...)");
            args[2] = b0_2.a1(sb, 200);
            // A null receiver is passed, which reflection accepts only for static methods.
            Result.b(buglyCls.getMethod("putUserData", Context.class, String.class, String.class).invoke(null, args));
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.b;
            Result.b(ResultKt.a(th2));
        }
    }

    /**
     * Renders one attribute as key=value, using the string forms of its key and value.
     */
    public static final CharSequence addBreadcrumb$lambda$0(Map.Entry entry) {
        Intrinsics.f(entry, "it");
        return entry.getKey() + "=" + entry.getValue();
    }

    /** 把异常上报给 Bugly，attributes 作为附加上下文随报告一并上传。 */
    public final void reportException(Throwable throwable, String scene, Map attributes) {
        Intrinsics.f(throwable, "throwable");
        Intrinsics.f(attributes, "attributes");
        Class buglyCls = getBuglyClass();
        if (buglyCls == null) {
            return;
        }
        Object objB;
        try {
            Result.Companion companion = Result.b;
            // One reflective lookup of putUserData serves all attribute entries and the scene.
            Method method = buglyCls.getMethod("putUserData", Context.class, String.class, String.class);
            Set<Map.Entry> entries = attributes.entrySet();
            for (Map.Entry entry : entries) {
                // These casts sit outside the inner try, so an entry with a non-String key or
                // value skips the remaining entries and the exception post, and ends in the
                // warning log below.
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Each put has its own catch, so one failing entry does not stop the rest or the
                // exception report.
                try {
                    Result.Companion companion2 = Result.b;
                    Result.b(method.invoke(null, null, key, value));
                } catch (Throwable th2) {
                    Result.Companion companion3 = Result.b;
                    Result.b(ResultKt.a(th2));
                }
            }
            // The scene is stored under the key "message" only when it is non-null and not flagged
            // by z_2.X.
            if (scene != null && !kotlin.text.z_2.X(scene)) {
                try {
                    Result.Companion companion4 = Result.b;
                    Result.b(method.invoke(null, null, "message", scene));
                } catch (Throwable th3) {
                    Result.Companion companion5 = Result.b;
                    Result.b(ResultKt.a(th3));
                }
            }
            // The exception is posted only after every user-data call has been attempted.
            objB = Result.b(buglyCls.getMethod("postCatchedException", Throwable.class).invoke(null, throwable));
        } catch (Throwable th5) {
            Result.Companion companion6 = Result.b;
            objB = Result.b(ResultKt.a(th5));
        }
        // Only failures that reach the outer catch are logged, such as a missing method or a
        // failed post; per-entry failures are not.
        Throwable th4 = Result.e(objB);
        if (th4 != null) {
            Log.w("SolvanixMonitor.Bugly", "Bugly.postCatchedException failed", th4);
        }
    }

    /** 把用户 id 设置到 Bugly；null/空白时设为空串。 */
    public final void setUserId(String userId) {
        Class buglyCls = getBuglyClass();
        if (buglyCls == null) {
            return;
        }
        Object objB;
        try {
            Result.Companion companion = Result.b;
            // Both branches look up the same setUserId(String) method; only the argument below
            // differs.
            Method method = userId == null || kotlin.text.z_2.X(userId) ? buglyCls.getMethod("setUserId", String.class) : buglyCls.getMethod("setUserId", String.class);
            // A null id, or one flagged by z_2.X, is sent as the empty string.
            objB = Result.b(userId == null || kotlin.text.z_2.X(userId) ? method.invoke(null, "") : method.invoke(null, userId));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.b;
            objB = Result.b(ResultKt.a(th));
        }
        Throwable th2 = Result.e(objB);
        if (th2 != null) {
            Log.w("SolvanixMonitor.Bugly", "Bugly.setUserId failed", th2);
        }
    }
}
