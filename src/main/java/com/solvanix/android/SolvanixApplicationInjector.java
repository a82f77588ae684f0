/*
 * Static setters, each of which stores one dependency in a SolvanixApplication: the crash
 * reporter, consent-gated startup, market channel holder, privacy consent preferences or app id
 * holder.
 */
package com.solvanix.android;

import app.auth2.StringState;
import app.auth2.TextStore;
import app.consent.PrivacyConsentPrefs;
import app.monitor.UncaughtExceptionReporter;

/**
 * Each method writes straight to a SolvanixApplication field. Those fields must be reachable from
 * this package, and each call overwrites the previous value.
 */
public abstract class SolvanixApplicationInjector implements zc.g_2 {

    /**
     * Each setter assigns a different field, so the setters can be called in any order without
     * affecting one another.
     */
    public static void injectAppCrashHandler(SolvanixApplication instance, UncaughtExceptionReporter appCrashHandler) {
        instance.appCrashHandler = appCrashHandler;
    }

    /**
     * No null check is made; a null argument is stored as given.
     */
    public static void injectConsentGatedStartup(SolvanixApplication instance, ConsentGatedStartup consentGatedStartup) {
        instance.consentGatedStartup = consentGatedStartup;
    }

    public static void injectMarketChannelHolder(SolvanixApplication instance, TextStore marketChannelHolder) {
        instance.marketChannelHolder = marketChannelHolder;
    }

    public static void injectPrivacyConsentPreferences(SolvanixApplication instance, PrivacyConsentPrefs privacyConsentPreferences) {
        instance.privacyConsentPreferences = privacyConsentPreferences;
    }

    /**
     * Like the other setters, this one touches only its own field and returns nothing.
     */
    public static void injectWechatAppIdHolder(SolvanixApplication instance, StringState wechatAppIdHolder) {
        instance.wechatAppIdHolder = wechatAppIdHolder;
    }
}
