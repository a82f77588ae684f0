/*
 * Runs a one-time batch of startup work: crash-reporting setup, a watchdog start, a signature
 * integrity check and a background sync of dictionary overrides. The owning Application must call
 * attach before start, so the watchdog gets the application and its start timestamp. If attach was
 * never called, start skips the watchdog but runs the other steps. Only the first start call does
 * any work, so later calls return at once.
 */
package com.solvanix.android

import android.app.Application
import android.content.Context
import android.util.Log
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.qualifiers.ApplicationContext
import app.dictionary2.DictOverrideStore
import security.integrity.SignatureVerifier
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.monitor.AppMonitor

class ConsentGatedStartup @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appMonitor: AppMonitor,
    private val appHealthMonitor: AnrWatchdog,
    private val dictionaryOverrideStore: DictOverrideStore
) {

    private var application: Application? = null
    private var appStartTime: Long = 0L
    /**
     * Set once by the first start call and never reset, so this instance cannot rerun its startup
     * steps.
     */
    private val started = AtomicBoolean(false)

    fun attach(application: Application, appStartTime: Long) {
        this.application = application
        this.appStartTime = appStartTime
    }

    fun start() {
        // ✅合规闸门：只执行一次，初始化监控与安全相关的第三方 SDK。
        if (!started.compareAndSet(false, true)) return
        // 崩溃监控
        initBugly()
        // Skipped without error when attach was never called, because application is still null.
        application?.let { appHealthMonitor.start(it, appStartTime) }
        runSecurityCheck()
        // ✅ 在 IO 线程同步词库覆盖数据
        CoroutineScope(Dispatchers.IO).launch {
            // The coroutine runs on a new scope not tied to any lifecycle, so start returns before
            // the sync finishes and nothing here cancels it.
            dictionaryOverrideStore.syncOverrides()
        }
    }

    private fun initBugly() {
        // ✅通过反射调用 Bugly；调用失败时只记录日志并跳过初始化。
        runCatching {
            val crashReportClass = CrashReport::class.java

            // This call has its own runCatching, so if setting the channel fails, initCrashReport
            // is still attempted.
            runCatching {
                crashReportClass.getMethod("setAppChannel", Context::class.java, String::class.java)
                    .invoke(null, context, "universal")
            }

            // The boolean parameter is looked up as the primitive type to match the method
            // signature. A failed lookup or invoke goes to onFailure, which logs the message and
            // lets startup continue.
            crashReportClass.getMethod(
                "initCrashReport",
                Context::class.java,
                String::class.java,
                java.lang.Boolean.TYPE
            ).invoke(null, context, "YOUR_BUGLY_APP_ID", false)

            Log.d(
                "ConsentGatedStartup",
                "Bugly initialized, channel=universal, debug=false"
            )
        }.onFailure {
            Log.d("ConsentGatedStartup", "Bugly not in classpath, skip init: ${it.message}")
        }
    }

    private fun runSecurityCheck() {
        val report = SignatureVerifier.INSTANCE.checkIntegrity(context, getFingerprints())
        // Only a failing report is sent, with its status turned into a map for the error event.
        // Startup goes on either way.
        if (!report.allowBusinessExecution()) {
            appMonitor.reportError(
                IllegalStateException("Runtime security check failed"),
                "runtime_security_failed",
                SecurityStatusMapper.toStatusMap(report)
            )
        }
    }

    private companion object {
        // 受信任的签名证书 SHA-256 指纹集合。
        fun getFingerprints(): Set<String> {
            // The string is split on comma, semicolon or newline, and each piece is trimmed and
            // uppercased; blanks are dropped and duplicates merged, so "ab; AB;" yields {"AB"}.
            // This literal has no separators, so the set holds one entry.
            return "79:57:ED:29:B1:B5:81:6B:D5:5D:C2:AE:2A:52:58:6B:9B:04:92:A6:D2:A7:6E:EF:45:3F:F3:03:02:74:9A:0C"
                .split(',', ';', '\n')
                .map { it.trim().uppercase(Locale.ROOT) }
                .filter { it.isNotBlank() }
                .toSet()
        }
    }
}
