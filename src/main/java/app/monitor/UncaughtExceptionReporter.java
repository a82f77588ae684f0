/*
 * Installs a process-wide default uncaught-exception handler. The handler reports each uncaught
 * throwable as fatal to the given AppMonitor, with the scene "uncaught_exception" and the thread
 * name. It then passes the throwable to the default handler that was registered before. Later
 * install calls on the same instance return early.
 */
package app.monitor;

import ee.PairKt;

import java.util.Map;

import kotlin.collections.m0_2;

import xe.Intrinsics;

/**
 * 安装全局未捕获异常上报：把主线程 / 工作线程中未被捕获的异常以致命级别经 [AppMonitor] 上报，
 * 并把异常继续交给原先的默认处理器（保持系统崩溃弹窗 / 默认终止行为不变）。
 *
 * 安装幂等。
 */
public final class UncaughtExceptionReporter {

    public final AppMonitor monitor;

    /**
     * Guards this instance only; a second reporter would wrap the first one's handler.
     */
    public volatile boolean installed;

    public UncaughtExceptionReporter(AppMonitor appMonitor) {
        Intrinsics.f(appMonitor, "appMonitor");
        this.monitor = appMonitor;
    }

    /** 安装为系统默认的未捕获异常处理器；已安装时直接返回（可多次调用，不会重复包装）。 */
    public final void install() {
        if (this.installed) {
            return;
        }
        // Captured before the replacement so the new handler can still delegate to it.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, th) -> install$lambda$0(this, previous, thread, th));
        this.installed = true;
    }

    public static final void install$lambda$0(UncaughtExceptionReporter uncaughtExceptionReporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Thread thread, Throwable th) {
        AppMonitor appMonitor = uncaughtExceptionReporter.monitor;
        Intrinsics.c(th);
        Map hashMapE = m0_2.e(PairKt.a("thread", thread.getName()));
        appMonitor.reportFatal(th, "uncaught_exception", hashMapE);
        // Reporting comes first so the record is made before the earlier handler runs, which on
        // Android normally ends the process; with no earlier handler nothing more happens.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
