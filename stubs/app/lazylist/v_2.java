// Stand-in for androidx.compose.foundation.lazy.LazyListPrefetchScope under its shrunk name: a is schedulePrefetch.
package app.lazylist;

public interface v_2 {
    x.f0_2.b_2 a(int index);
}
