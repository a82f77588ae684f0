// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState under its shrunk name: b_2 is its PrefetchHandle.
package x;

public final class f0_2 {
    private f0_2() {
    }

    /** PrefetchHandle: cancel, and b is markAsUrgent. */
    public interface b_2 {
        void cancel();

        void b();
    }
}
