// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its shrunk name (LazyListScope here is the same type):
// it collects its items, which the list then composes all at once.
package app.lazylist;

import java.util.ArrayList;
import java.util.List;

public class y_2 {
    static final LazyItemScope ITEM_SCOPE = new LazyItemScope() {
    };

    final List<java.util.function.Consumer<androidx.compose.runtime.Composer>> items = new ArrayList<>();

    /** items(count, key, contentType, itemContent): itemContent gets the item scope, index, composer and changed flags. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void b(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType,
            kotlin.jvm.functions.Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            int index = i;
            items.add(composer -> itemContent.invoke(ITEM_SCOPE, index, composer, 0));
        }
    }

    /** Composes every collected item, in order. */
    public void composeItems(androidx.compose.runtime.Composer composer) {
        items.forEach(item -> item.accept(composer));
    }
}
