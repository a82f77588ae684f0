// Stand-in: shrunk name of kotlin.collections.CollectionsKt (the __CollectionsKt part).
package kotlin.collections;

import java.util.List;

public class r_2 {
    /** throwCountOverflow */
    public static void w() {
        CollectionsKt.throwCountOverflow();
    }

    /** listOfNotNull(vararg) */
    public static <T> List<T> s(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <T> List<T> n() {
        return CollectionsKt.emptyList();
    }

    public static <T> int p(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> q(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void x() {
        CollectionsKt.throwIndexOverflow();
    }
}
