// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its source-level name in
// app.lazylist: it collects its items, which the list then composes all at once.
package app.lazylist;

import java.util.ArrayList;
import java.util.List;

public final class LazyListScope {
    private static final LazyItemScope ITEM_SCOPE = new LazyItemScope() {
    };

    final List<java.util.function.Consumer<androidx.compose.runtime.Composer>> items = new ArrayList<>();

    /** items(count, key, contentType, itemContent): itemContent gets the item scope, index, composer and changed flags. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType,
            kotlin.jvm.functions.Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            int index = i;
            items.add(composer -> itemContent.invoke(ITEM_SCOPE, index, composer, 0));
        }
    }
}
