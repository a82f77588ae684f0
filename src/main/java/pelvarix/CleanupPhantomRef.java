package pelvarix;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Phantom reference whose cleanup action runs at most once. It does nothing unless the owner has
 * added this reference to pendingRefs, and the set keeps it reachable until cleanup removes it.
 */
public final class CleanupPhantomRef extends PhantomReference implements ReferenceCleaner.CleanupHandle {
    public final Set pendingRefs;
    public final Runnable cleanupAction;

    public CleanupPhantomRef(Object referent, ReferenceQueue referenceQueue, Set pendingRefs, Runnable cleanupAction, AccessMarker marker) {
        super(referent, referenceQueue);
        this.pendingRefs = pendingRefs;
        this.cleanupAction = cleanupAction;
    }

    // Runs the cleanup action only once: the first caller removes this reference from the pending set.
    @Override
    public final void cleanup() {
        if (this.pendingRefs.remove(this)) {
            // Cleared before the action runs, so a throwing action still leaves the reference
            // cleared and out of the set.
            clear();
            this.cleanupAction.run();
        }
    }
}
