// Stand-in: shrunk name of kotlin.collections.SetsKt (the ___SetsKt part).
package kotlin.collections;

import java.util.Set;

public final class r0_2 {
    /** plus(Set, Iterable) */
    public static <T> Set<T> j(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
