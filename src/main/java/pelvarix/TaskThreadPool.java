package pelvarix;

/**
 * The pool threads that run ML Kit tasks.
 */
public final class TaskThreadPool {
    private TaskThreadPool() {
    }

    /** Runs a task as the body of a pool thread. */
    public static void runInPool(Runnable task) {
        task.run();
    }
}
