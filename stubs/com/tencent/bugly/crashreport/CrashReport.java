// Stand-in for the Bugly crash-report SDK: it records what it is given, in memory, and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrashReport {
    public static final Map<String, String> userData = Collections.synchronizedMap(new LinkedHashMap<>());
    public static final List<Throwable> caughtExceptions = Collections.synchronizedList(new ArrayList<>());
    public static volatile String userId;
    public static volatile String appChannel;
    public static volatile String appId;

    private CrashReport() {
    }

    /**
     * Unlike Bugly, no crash handler is installed; context and isDebug are ignored, and only the
     * id is kept.
     */
    public static void initCrashReport(Context context, String id, boolean isDebug) {
        appId = id;
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    public static void postCatchedException(Throwable throwable) {
        caughtExceptions.add(throwable);
    }
}
