// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt part) under its shrunk name.
package kotlin.collections;

import java.util.List;

public final class r_2 {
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
