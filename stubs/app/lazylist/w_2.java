// Stand-in for androidx.compose.foundation.lazy.LazyListPrefetchStrategy under its shrunk name: b is onNestedPrefetch, c onScroll, d onVisibleItemsUpdated.
package app.lazylist;

public interface w_2 {
    void b(x.n0_2 nestedPrefetchScope, int firstVisibleItemIndex);

    void c(v_2 prefetchScope, float delta, q_2 layoutInfo);

    void d(v_2 prefetchScope, q_2 layoutInfo);
}
