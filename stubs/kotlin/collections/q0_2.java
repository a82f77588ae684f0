// Stand-in for kotlin.collections.SetsKt under its shrunk name.
package kotlin.collections;

import java.util.Set;

public final class q0_2 {
    private q0_2() {
    }

    /** emptySet */
    public static <T> Set<T> d() {
        return SetsKt.emptySet();
    }

    /** setOf(vararg) */
    public static <T> Set<T> g(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
