// Stand-in for androidx.compose.foundation.lazy.layout.NestedPrefetchScope under its shrunk name: a is schedulePrefetch.
package x;

public interface n0_2 {
    void a(int index);
}
