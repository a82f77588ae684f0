package app.tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * One API client's connection: the listeners registered with it, by key.
 */
public class AdaptationMapper {
    private final Map<ListenerKey, Object> listeners = new HashMap<>();

    public Map<ListenerKey, Object> getListeners() {
        return listeners;
    }
}
