/*
 * Forwards each scroll-state change to the owner's handler as a message with what set to 1 and the
 * Boolean flag as obj, so handling runs on that handler's thread.
 */
package app.tasks;

public final class HandlerNotifier implements StateMonitor.BottomFollowState {

    public final HandlerHost owner;

    public HandlerNotifier(HandlerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(boolean isScrolling) {
        HandlerHost instance = this.owner;
        HandlerHost.getHandler(instance).sendMessage(HandlerHost.getHandler(instance).obtainMessage(1, Boolean.valueOf(isScrolling)));
    }
}
