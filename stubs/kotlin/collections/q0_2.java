// Stand-in: shrunk name of kotlin.collections.SetsKt (the __SetsKt part).
package kotlin.collections;

import java.util.Set;

public class q0_2 {
    /** setOf(vararg elements) */
    @SafeVarargs
    public static <T> Set<T> g(T... elements) {
        return SetsKt.setOf(elements);
    }
}
