// Stand-in: shrunk name of kotlin.collections.CollectionsKt (the __MutableCollectionsKt part).
package kotlin.collections;

import java.util.Collection;

public final class w_2 {
    /** addAll(MutableCollection, Iterable) */
    public static <T> boolean D(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
