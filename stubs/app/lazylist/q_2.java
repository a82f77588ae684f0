// Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo under its shrunk name: k is visibleItemsInfo,
// i totalItemsCount, j mainAxisItemSpacing, f viewportEndOffset, h viewportStartOffset.
package app.lazylist;

import java.util.List;

public interface q_2 {
    List<l_2> k();

    int i();

    int j();

    int f();

    int h();
}
