/*
 * Watches app health and reports events and errors to an AppMonitor. start, which runs only once,
 * logs recent process exit reasons, starts a background thread, registers a default-network
 * callback and hooks the activity-lifecycle and memory callbacks. Every 2 s the background thread
 * posts a heartbeat to the main looper and measures how long ago the last heartbeat ran, so a busy
 * main thread shows up as a growing gap. The main thread writes lastMainResponseMs and the
 * watchdog thread reads it. startedActivities is kept by the lifecycle callbacks and gates both
 * stall reports and foreground/background events.
 */
package com.solvanix.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.monitor.AppMonitor;

import ee.c1_2;
import ee.j0_2;
import ee.k0_2;
import ee.r0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.n0_2;
import kotlin.collections.q0_2;
import kotlin.collections.z_2;

import xe.k_2;
import xe.t_2;

public final class AnrWatchdog {
  @yg.r_2
  private static final Companion Companion = new Companion(null);
  public static final int MAX_DIAGNOSTIC_ENTRIES = 8;
  /**
   * Exit reason codes worth logging at startup; this set is empty below API 30.
   */
  public static final Set relevantExitReasons;
  public final AppMonitor appMonitor;
  public final Context context;
  /**
   * Posts heartbeats onto the main looper so their delay reveals main-thread blocking.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Elapsed-realtime of the last heartbeat that actually ran on the main thread; it starts at
   * construction time so the first tick sees no false stall.
   */
  public final AtomicLong lastMainResponseMs;
  /**
   * Time of the previous watchdog tick, compared with the current tick to detect that the whole
   * process was suspended.
   */
  public final AtomicLong lastTickMs;
  /**
   * Makes every start call after the first a no-op.
   */
  public volatile boolean started;
  /**
   * Number of activities started but not yet stopped; any value above zero counts as foreground,
   * and stall reports fire only then.
   */
  public volatile int startedActivities;
  public volatile boolean coldStartLogged;
  /**
   * Throttles stall reports to at most one per 60 000 ms.
   */
  public volatile long lastStallReportMs;
  /**
   * Sorted summary key of the last reported network state, or "lost" after onLost.
   */
  public volatile String lastNetworkSummary;
  /**
   * Created lazily by startWatchdog; null means the ticker is not running yet.
   */
  public ScheduledExecutorService watchdogExecutor;
  public ConnectivityManager.NetworkCallback networkCallback;

  public AnrWatchdog(Context context, AppMonitor appMonitor) {
    this.context = context;
    this.appMonitor = appMonitor;
    this.lastMainResponseMs = new AtomicLong(SystemClock.elapsedRealtime());
    this.lastTickMs = new AtomicLong(SystemClock.elapsedRealtime());
  }

  /**
   * startMs must come from SystemClock.elapsedRealtime, because the cold-start duration is that
   * clock minus startMs.
   */
  public final void start(Application application, long startMs) {
    if (!this.started) {
      this.started = true;
      this.reportExitReasons();
      this.startWatchdog();
      this.registerNetworkCallback();
      application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
          // A count of exactly 1 after incrementing marks the move from background to foreground.
          AnrWatchdog.this.startedActivities = AnrWatchdog.this.startedActivities + 1;
          if (AnrWatchdog.this.startedActivities == 1) {
            AnrWatchdog.this.appMonitor.logEvent("app_foregrounded", AnrWatchdog.this.buildMemoryStats());
          }

        }

        @Override
        public void onActivityResumed(Activity activity) {
          // Only the first resumed activity logs a cold start; for example, with startMs 1000 and
          // a resume at 1850 the durationMs is "850".
          if (!AnrWatchdog.this.coldStartLogged) {
            AnrWatchdog.this.coldStartLogged = true;
            AnrWatchdog.this.appMonitor.logEvent("app_cold_start", n0_2.n(AnrWatchdog.this.buildMemoryStats(), n0_2.i(r0_2.a("durationMs", String.valueOf(SystemClock.elapsedRealtime() - startMs)), r0_2.a("activity", activity.getClass().getSimpleName()), r0_2.a("sdk", String.valueOf(Build.VERSION.SDK_INT)), r0_2.a("channel", "universal"))));
          }

        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
          AnrWatchdog watchdog = AnrWatchdog.this;
          // The clamp keeps the count at zero when an activity that started before these callbacks
          // were registered is stopped, instead of letting it go to -1.
          watchdog.startedActivities = Math.max(0, watchdog.startedActivities - 1);
          if (AnrWatchdog.this.startedActivities == 0) {
            AnrWatchdog.this.appMonitor.logEvent("app_backgrounded", AnrWatchdog.this.buildMemoryStats());
          }

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
      });
      application.registerComponentCallbacks(new ComponentCallbacks2() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
          AnrWatchdog.this.appMonitor.logEvent("app_low_memory", AnrWatchdog.this.buildMemoryStats());
        }

        @Override
        public void onTrimMemory(int level) {
          // The numeric trim level is replaced by its readable name before logging.
          AnrWatchdog.this.appMonitor.logEvent("app_trim_memory", n0_2.m(AnrWatchdog.this.buildMemoryStats(), r0_2.a("level", AnrWatchdog.this.trimLevelName(level))));
        }
      });
    }
  }

  /**
   * The null check makes repeated calls harmless; the first tick runs 2000 ms after this call,
   * then every 2000 ms on one daemon thread.
   */
  public final void startWatchdog() {
    if (this.watchdogExecutor == null) {
      this.watchdogExecutor = Executors.newSingleThreadScheduledExecutor((runnable) -> newWatchdogThread(runnable));
      ScheduledExecutorService executor = this.watchdogExecutor;
      executor.scheduleAtFixedRate(() -> checkStallTick(this), 2000L, 2000L, TimeUnit.MILLISECONDS);
    }

  }

  /**
   * Each tick posts a fresh heartbeat before measuring, so the measured gap reflects earlier
   * heartbeats that have not yet run. If the main thread last answered at 10 000 and now is 16
   * 000, the 6000 ms gap exceeds 5000 and a stall is reported. With 2 s ticks, a stall is detected
   * about 5–7 s after it begins.
   */
  public final void checkStall() {
    long now = SystemClock.elapsedRealtime();
    long previousTick = this.lastTickMs.getAndSet(now);
    this.mainHandler.post(() -> recordHeartbeat(this));
    // Checks are skipped while a debugger is attached, because breakpoints pause the main thread.
    if (!Debug.isDebuggerConnected()) {
      long tickSkew = now - previousTick;
      // A long gap between ticks means the whole process was suspended, not only the main thread.
      if (tickSkew >= (long)30000) {
        // Resetting the baseline keeps the suspended period from being counted as a stall on later
        // ticks.
        this.lastMainResponseMs.set(now);
      } else {
        long stallMs;
        // A report needs all three conditions: foreground, a gap of at least 5000 ms, and at least
        // 60 000 ms since the last report.
        if (this.startedActivities > 0 && (stallMs = now - this.lastMainResponseMs.get()) >= (long)5000 && now - this.lastStallReportMs >= (long)60000) {
          this.lastStallReportMs = now;
          Thread mainThread = Looper.getMainLooper().getThread();
          AppMonitor monitor = this.appMonitor;
          // The main thread's current stack becomes the exception's trace, so the report shows
          // where it is blocked; the exception is recorded, never thrown.
          StackTraceElement[] stackTrace = mainThread.getStackTrace();
          MainThreadStallException exception = new MainThreadStallException(stallMs, stackTrace);
          monitor.recordError(exception, "main_thread_stall", n0_2.i(r0_2.a("lagMs", String.valueOf(stallMs)), r0_2.a("thread", mainThread.getName()), r0_2.a("channel", "universal")));
        }
      }
    }

  }

  /**
   * usedMb is total heap minus free heap, and maxMb is the heap limit, both in whole MiB.
   */
  public final Map buildMemoryStats() {
    Runtime runtime = Runtime.getRuntime();
    return n0_2.i(r0_2.a("usedMb", this.toMb(runtime.totalMemory() - runtime.freeMemory())), r0_2.a("maxMb", this.toMb(runtime.maxMemory())));
  }

  public final String toMb(long bytes) {
    // Integer division rounds down, so 5 000 000 bytes gives "4".
    return String.valueOf(bytes / (long)1048576);
  }

  /**
   * Maps the ComponentCallbacks2 trim constants to names; any other level is returned as its
   * number, for example 7 gives "7".
   */
  public final String trimLevelName(int level) {
    String name;
    switch (level) {
      case 5 -> name = "RUNNING_MODERATE";
      case 10 -> name = "RUNNING_LOW";
      case 15 -> name = "RUNNING_CRITICAL";
      case 20 -> name = "UI_HIDDEN";
      case 40 -> name = "BACKGROUND";
      case 60 -> name = "MODERATE";
      case 80 -> name = "COMPLETE";
      default -> name = String.valueOf(level);
    }

    return name;
  }

  /**
   * Does nothing if the ConnectivityManager service is missing.
   */
  public final void registerNetworkCallback() {
    ConnectivityManager connectivityManager = this.context.getSystemService(ConnectivityManager.class);
    if (connectivityManager != null) {
      this.networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
          // onAvailable receives no capabilities, so it looks them up itself; a null result is
          // reported as state=unavailable.
          AnrWatchdog.this.reportNetworkState("network_available", connectivityManager.getNetworkCapabilities(network));
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
          AnrWatchdog.this.reportNetworkState("network_capabilities_changed", networkCapabilities);
        }

        @Override
        public void onLost(Network network) {
          // Setting "lost" makes the next capabilities change differ from the stored key, so that
          // change is always reported.
          AnrWatchdog.this.lastNetworkSummary = "lost";
          AnrWatchdog.this.appMonitor.logEvent("network_lost", n0_2.g());
        }
      };
      Object result;
      // A Throwable from registration or from the initial report is caught here instead of
      // escaping start, and the error taken from the result is recorded as
      // network_monitor_register_failed.
      try {
        connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        // getActiveNetwork may be null when offline, which leads to the unavailable summary.
        this.reportNetworkState("network_initial", connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
        result = j0_2.b(c1_2.a);
      } catch (Throwable throwable) {
        result = j0_2.b(k0_2.a(throwable));
      }

      Throwable error = j0_2.e(result);
      if (error != null) {
        this.appMonitor.recordError(error, "network_monitor_register_failed", n0_2.g());
      }
    }

  }

  /**
   * Entries are sorted by key and joined as key=value with "|", so the key does not depend on map
   * order, e.g.
   * "captivePortal=false|downKbps=20000|metered=false|transport=wifi|upKbps=5000|validated=true".
   * Because the bandwidth values are part of the key, any bandwidth change counts as a new state.
   * Other event names are always logged and refresh lastNetworkSummary.
   */
  public final void reportNetworkState(String eventName, NetworkCapabilities capabilities) {
    Map summary = DiagnosticsKt.networkSummary(capabilities);
    String summaryKey = z_2.e0(z_2.s0((Iterable)summary.entrySet(), new EntryKeyComparator()), "|", (CharSequence)null, (CharSequence)null, 0, (CharSequence)null, (entry) -> formatEntry((Map.Entry) entry), 30, (Object)null);
    // Capability updates that leave the summary unchanged are not reported again.
    if (!t_2.b(eventName, "network_capabilities_changed") || !t_2.b(summaryKey, this.lastNetworkSummary)) {
      this.lastNetworkSummary = summaryKey;
      this.appMonitor.logEvent(eventName, n0_2.m(summary, r0_2.a("channel", "universal")));
    }

  }

  /**
   * Assumes both key and value are Strings, as networkSummary produces.
   */
  public static final CharSequence formatEntry(Map.Entry entry) {
    String key = (String)entry.getKey();
    String value = (String)entry.getValue();
    return key + "=" + value;
  }

  /**
   * On API 30+ this reads at most 3 recent exit records for this package (pid 0 means any
   * process), keeps those whose reason is in relevantExitReasons, and logs each one with its
   * reason name, importance, PSS and RSS in KB, and timestamp.
   */
  public final void reportExitReasons() {
    if (Build.VERSION.SDK_INT >= 30) {
      ActivityManager activityManager = this.context.getSystemService(ActivityManager.class);
      if (activityManager != null) {
        String packageName = this.context.getPackageName();
        Iterable historicalExits = activityManager.getHistoricalProcessExitReasons(packageName, 0, 3);
        ArrayList exits = new ArrayList<>();
        for (Object element : historicalExits) {
          ApplicationExitInfo info = (ApplicationExitInfo)element;
          if (relevantExitReasons.contains(info.getReason())) {
            exits.add(element);
          }
        }

        Iterator iterator = exits.iterator();

        while(iterator.hasNext()) {
          ApplicationExitInfo exit = (ApplicationExitInfo)iterator.next();
          this.appMonitor.logEvent("previous_process_exit", n0_2.i(r0_2.a("reason", DiagnosticsKt.exitReasonName(exit)), r0_2.a("importance", String.valueOf(exit.getImportance())), r0_2.a("pssKb", String.valueOf(exit.getPss())), r0_2.a("rssKb", String.valueOf(exit.getRss())), r0_2.a("timestamp", String.valueOf(exit.getTimestamp()))));
        }
      }
    }

  }

  /**
   * Runs on the main thread; its delay after posting is what checkStall measures.
   */
  public static final void recordHeartbeat(AnrWatchdog watchdog) {
    watchdog.lastMainResponseMs.set(SystemClock.elapsedRealtime());
  }

  public static final Thread newWatchdogThread(Runnable runnable) {
    Thread thread = new Thread(runnable, "SolvanixAnrWatchdog");
    // A daemon thread does not keep the process alive.
    thread.setDaemon(true);
    return thread;
  }

  public static final void checkStallTick(AnrWatchdog watchdog) {
    watchdog.checkStall();
  }

  static {
    // These are the codes that describeExitReason names ANR, CRASH, CRASH_NATIVE,
    // EXCESSIVE_RESOURCE_USAGE and LOW_MEMORY.
    relevantExitReasons = Build.VERSION.SDK_INT >= 30 ? q0_2.g(new Integer[]{6, 4, 5, 9, 3}) : q0_2.d();
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(k_2 constructorMarker) {
      this();
    }
  }
}
