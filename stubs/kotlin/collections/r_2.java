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

    /** listOf(vararg); the element type comes from the target, as the compiled callers pass Object arrays. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> q(Object... elements) {
        return (List<T>) CollectionsKt.listOf(elements);
    }

    public static void x() {
        CollectionsKt.throwIndexOverflow();
    }
}
