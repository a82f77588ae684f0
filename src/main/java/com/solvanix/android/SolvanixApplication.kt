/*
 * Sets up the app at launch: it seeds two injected text holders, hands the launch timestamp to the
 * consent-gated startup, and runs that startup only when consent is already recorded. The crash
 * reporter is installed whether or not consent was given.
 */
package com.solvanix.android

import android.app.Application
import android.os.SystemClock
import app.auth2.StringState
import app.auth2.TextStore
import app.consent.PrivacyConsentPrefs
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import app.monitor.UncaughtExceptionReporter

@HiltAndroidApp
class SolvanixApplication : GeneratedApplication() {

    @Inject
    lateinit var appCrashHandler: UncaughtExceptionReporter

    @Inject
    lateinit var wechatAppIdHolder: StringState

    @Inject
    lateinit var marketChannelHolder: TextStore

    @Inject
    lateinit var privacyConsentPreferences: PrivacyConsentPrefs

    @Inject
    lateinit var consentGatedStartup: ConsentGatedStartup

    /**
     * Read during construction, before onCreate. elapsedRealtime counts from boot, so changes to
     * the wall clock do not affect it.
     */
    private val startedAt: Long = SystemClock.elapsedRealtime()

    override fun onCreate() {
        super.onCreate()
        // 微信 AppID 通过 StringState 保存。
        wechatAppIdHolder.setText("YOUR_WECHAT_APP_ID")
        marketChannelHolder.setText("universal")
        // This runs whether or not consent was given, which leaves the instance ready if start is
        // called later.
        consentGatedStartup.attach(this, startedAt)
        // ✅仅在用户已同意隐私协议后启动受合规闸门控制的初始化。
        if (privacyConsentPreferences.hasAcceptedConsent()) {
            consentGatedStartup.start()
        }
        // ✅捕获器始终安装。
        appCrashHandler.install()
    }
}
