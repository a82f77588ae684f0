package pelvarix;

import android.os.Handler;
import android.os.Looper;

/**
 * Schedules the ML Kit tasks; its handler posts to the main thread.
 */
public final class TaskScheduler {
    private static TaskScheduler instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
    }

    public static synchronized TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    public static Handler handlerOf(TaskScheduler scheduler) {
        return scheduler.handler;
    }
}
