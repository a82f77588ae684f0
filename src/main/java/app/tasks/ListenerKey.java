package app.tasks;

/**
 * The key a listener is registered under (see AdaptationMapper.getListeners).
 */
public final class ListenerKey {
}
