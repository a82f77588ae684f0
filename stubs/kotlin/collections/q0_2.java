// Stand-in: shrunk name of kotlin.collections.SetsKt (the __SetsKt part).
package kotlin.collections;

import java.util.Set;

public class q0_2 {
    /** emptySet() */
    public static Set d() {
        return SetsKt.emptySet();
    }

    /** setOf(vararg) */
    public static <T> Set<T> g(T... elements) {
        return SetsKt.setOf(elements);
    }
}
