// Stand-in for androidx.compose.foundation.lazy.LazyListState under its shrunk name; the source-level LazyListState is one.
package app.lazylist;

public interface b0_2 {
}
