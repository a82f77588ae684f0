// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its source-level name in
// app.lazylist: the same scope as y_2, which collects the items the list then composes all at once.
package app.lazylist;

public final class LazyListScope extends y_2 {
    /** items(count, key, contentType, itemContent): itemContent gets the item scope, index, composer and changed flags. */
    @SuppressWarnings("rawtypes")
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType,
            kotlin.jvm.functions.Function4 itemContent) {
        b(count, key, contentType, itemContent);
    }
}
