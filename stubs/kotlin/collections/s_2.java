// Stand-in: shrunk name of kotlin.collections.CollectionsKt (the __IterablesKt part).
package kotlin.collections;

import java.util.Collection;

public class s_2 {
    /** collectionSizeOrDefault */
    public static int y(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
