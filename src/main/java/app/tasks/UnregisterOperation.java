/*
 * Operation of type 4 that removes one listener entry, found by key, from the AdaptationMapper's
 * listener map. Disconnect notification does nothing here.
 */
package app.tasks;

public final class UnregisterOperation extends TaskApiOperation {
    private final ListenerKey key;

    /**
     * The key argument is stored, and type 4 goes to TaskApiOperation along with the task
     * source.
     */
    public UnregisterOperation(ListenerKey key, com.google.android.gms.tasks.m_2 taskSource) {
        super(4, taskSource);
        this.key = key;
    }

    @Override
    public final void notifyDisconnect(CallTracker tracker, boolean autoAdvance) {
    }

    @Override
    public final boolean isListenerActive(AdaptationMapper adaptationMapper) {
        // isListenerActive always returns false and getRequiredFeatures always returns null,
        // whatever the lookup by key returns.
        androidx.appcompat.widget.a_2.a(adaptationMapper.getListeners().get(this.key));
        return false;
    }

    @Override
    public final n7.c_2[] getRequiredFeatures(AdaptationMapper adaptationMapper) {
        androidx.appcompat.widget.a_2.a(adaptationMapper.getListeners().get(this.key));
        return null;
    }

    @Override
    public final void performOperation(AdaptationMapper adaptationMapper) {
        // The entry is removed before completionSource.e receives Boolean.FALSE, so the map no
        // longer holds the key when that call runs.
        androidx.appcompat.widget.a_2.a(adaptationMapper.getListeners().remove(this.key));
        this.completionSource.e(Boolean.FALSE);
    }
}
