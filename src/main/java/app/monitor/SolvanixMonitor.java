/*
 * Implements AppMonitor by writing each report or event to Logcat under the SolvanixMonitor tag
 * and then forwarding it to BuglyBridge, which does nothing when the Bugly SDK is absent.
 * formatMessage builds every Logcat line, adding the current userId field and the attributes whose
 * values pass its filter. The Bugly side receives the raw scene and attributes instead. setUserId
 * updates the userId field before it logs, so its own event line already carries the new id.
 */
package app.monitor;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.m0_2;
import kotlin.text.b0_2;
import kotlin.text.z_2;

import xe.DefaultConstructorMarker;
import xe.Intrinsics;

/**
 * 应用监控实现：以 Logcat 输出为主，并在 Bugly SDK 存在时把崩溃与自定义事件上报到 Bugly；
 * Bugly 未集成时静默降级为纯 Logcat 输出（方法 no-op）。
 */
public final class SolvanixMonitor implements AppMonitor {

    private static final String TAG = "SolvanixMonitor";

    private static final Companion Companion = new Companion(null);

    /** 当前绑定的用户 id；为 null 表示未设置。 */
    public String userId;

    /** 绑定用户 id；传 null/空白时清除，后续上报不再携带 userId。 */
    @Override
    public void setUserId(String userId) {
        // Null, or text flagged by z_2.X, is stored as null, which formatMessage reads as no user.
        this.userId = userId != null && !z_2.X(userId) ? userId : null;
        // Runs after the assignment, so the change event is formatted with the new id.
        logEvent("monitor_user_changed", kotlin.collections.MapsKt.emptyMap());
        // Passes the normalized value; BuglyBridge sends null on as an empty string.
        BuglyBridge.INSTANCE.setUserId(this.userId);
    }

    /** 上报致命异常。 */
    @Override
    public void reportFatal(Throwable throwable, String scene, Map extraInfo) {
        Intrinsics.f(throwable, "throwable");
        Intrinsics.f(extraInfo, "attributes");
        // The simple-class-name fallback is used only for the Logcat line, for example "fatal
        // name=IllegalStateException" when the final context is empty; Bugly still gets the
        // original, possibly null, scene.
        String name = scene == null ? throwable.getClass().getSimpleName() : scene;
        Intrinsics.c(name);
        Log.e(TAG, formatMessage("fatal", name, extraInfo), throwable);
        BuglyBridge.INSTANCE.reportException(throwable, scene, extraInfo);
    }

    /** 上报非致命异常。 */
    @Override
    public void reportNonFatal(Throwable throwable, String scene, Map extraInfo) {
        Intrinsics.f(throwable, "throwable");
        Intrinsics.f(extraInfo, "attributes");
        String name = scene == null ? throwable.getClass().getSimpleName() : scene;
        Intrinsics.c(name);
        // Logged at warning level where reportFatal uses error level; otherwise it behaves the
        // same.
        Log.w(TAG, formatMessage("non_fatal", name, extraInfo), throwable);
        BuglyBridge.INSTANCE.reportException(throwable, scene, extraInfo);
    }

    /** 记录自定义事件/面包屑。 */
    @Override
    public void logEvent(String name, Map attributes) {
        Intrinsics.f(name, "name");
        Intrinsics.f(attributes, "attributes");
        Log.i(TAG, formatMessage("event", name, attributes));
        final BuglyBridge buglyBridge = BuglyBridge.INSTANCE;
        StringBuilder sbSb = new StringBuilder();
        // The Bugly breadcrumb text is prefixed "event:" and receives every attribute, including
        // those that formatMessage filters out of the Logcat line.
        sbSb.append("event:").append(name);
        buglyBridge.addBreadcrumb(sbSb.toString(), attributes);
    }

    // 若user_id非空，则将Logcat字串后面部分添加userId=xxx；非空白的属性同样以 key=value 附加
    public final String formatMessage(String kind, String name, Map attributes) {
        // userId is added first, so an attribute keyed "userId" replaces it in the putAll below.
        Map enrichedContext = m0_2.c();
        String str = this.userId;
        if (str != null) {
            String previous = (String) enrichedContext.put("userId", str);
        }
        Map nonBlankAttributes = new LinkedHashMap();
        Set<Map.Entry> entries = attributes.entrySet();
        for (Map.Entry entry : entries) {
            // Values are cast to String, so a non-String attribute value fails here with
            // ClassCastException.
            if (!z_2.X((String) entry.getValue())) {
                nonBlankAttributes.put(entry.getKey(), entry.getValue());
            }
        }
        enrichedContext.putAll(nonBlankAttributes);
        Map finalContext = m0_2.b(enrichedContext);
        // With an empty context the line ends after the name; for example, kind "event" and name
        // "login" give "event name=login".
        if (finalContext.isEmpty()) {
            StringBuilder sbSb = new StringBuilder();
            sbSb.append(kind).append(" name=").append(name);
            return sbSb.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(kind).append(" name=").append(name);
        sb.append(" ");
        // The entries follow a single space, each rendered by formatMessage$lambda$0.
        sb.append(kotlin.collections.z_2.e0((Iterable) finalContext.entrySet(), " ", null, null, 0, null,
                obj -> SolvanixMonitor.formatMessage$lambda$0((Map.Entry) obj), 30, null));
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Casts key and value to String, so non-String entries fail here; the value passes through
     * b0_2.a1 with 160 before it is appended.
     */
    public static final CharSequence formatMessage$lambda$0(Map.Entry entry) {
        Intrinsics.f(entry, "<destruct>");
        String key = (String) entry.getKey();
        String value = (String) entry.getValue();
        StringBuilder sbSb = new StringBuilder();
        sbSb.append(key).append("=").append(b0_2.a1(value, 160));
        return sbSb.toString();
    }
}
