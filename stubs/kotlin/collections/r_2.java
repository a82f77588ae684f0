// Stand-in: shrunk name of kotlin.collections.CollectionsKt (the __CollectionsKt part).
package kotlin.collections;

import java.util.List;

public class r_2 {
    /** listOfNotNull(vararg) */
    public static <T> List<T> s(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
