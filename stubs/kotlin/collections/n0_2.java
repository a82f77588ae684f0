// Stand-in for kotlin.collections.MapsKt under its shrunk name: i(pairs) is mapOf(pairs).
package kotlin.collections;

import java.util.Map;

public final class n0_2 {
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> i(ee.e0_2<? extends K, ? extends V>... pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            real[index] = new kotlin.Pair<>(pairs[index].first, pairs[index].second);
        }
        return MapsKt.mapOf(real);
    }
}
