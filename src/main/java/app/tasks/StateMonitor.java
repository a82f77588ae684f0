package app.tasks;

/**
 * Watches the app's state and tells its listeners when it changes.
 */
public final class StateMonitor {
    private StateMonitor() {
    }

    public interface BottomFollowState {
        void onStateChanged(boolean isScrolling);
    }
}
