package app.tasks;

/**
 * Tracks the calls still pending on a connection (see ApiOperation.notifyDisconnect).
 */
public final class CallTracker {
}
