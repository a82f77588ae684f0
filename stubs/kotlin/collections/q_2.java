// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__CollectionsJVMKt part): list builders.
package kotlin.collections;

import java.util.List;

public final class q_2 {
    public static <E> List<E> c() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> a(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** listOf(element) */
    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }
}
