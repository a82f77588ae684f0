// Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo under its shrunk name: c is size.
package app.lazylist;

public interface l_2 {
    int getIndex();

    int getOffset();

    int c();
}
