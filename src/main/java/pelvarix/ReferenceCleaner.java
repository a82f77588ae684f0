package pelvarix;

/**
 * Runs cleanup actions for objects once they are unreachable; each registration is a handle.
 */
public final class ReferenceCleaner {
    private ReferenceCleaner() {
    }

    /** One registered cleanup action. */
    public interface CleanupHandle {
        void cleanup();
    }
}
