// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt___CollectionsKt part) under its shrunk name.
package kotlin.collections;

import java.util.Comparator;
import java.util.List;

public final class z_2 {
    /** count(Iterable) */
    public static <T> int R(Iterable<? extends T> items) {
        return CollectionsKt.count(items);
    }

    /** getOrNull(List, index) */
    public static <T> T Y(java.util.List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toSet(Iterable) */
    public static <T> java.util.Set<T> E0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> T h0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> s0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> String e0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return CollectionsKt.joinToString(items, (mask & 1) == 0 ? separator : ", ", (mask & 2) == 0 ? prefix : "",
                (mask & 4) == 0 ? postfix : "", (mask & 8) == 0 ? limit : -1, (mask & 16) == 0 ? truncated : "...",
                (mask & 32) == 0 ? transform : null);
    }

    /** plus(Collection, Iterable) */
    public static <T> List<T> m0(java.util.Collection<? extends T> items, Iterable<? extends T> elements) {
        return CollectionsKt.plus(items, elements);
    }

    /** first(List) */
    public static <T> T V(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** last(List) */
    public static <T> T g0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
