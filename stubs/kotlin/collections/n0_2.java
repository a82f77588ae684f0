// Stand-in: shrunk name of kotlin.collections.MapsKt (the __MapsKt part).
package kotlin.collections;

import java.util.Map;
import java.util.function.Supplier;

public class n0_2 {
    /** mapOf(vararg Pair), from the Java code's pairs (ee.e0_2) */
    public static Map i(Supplier<? extends kotlin.Pair>... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].get();
        }
        return MapsKt.mapOf(real);
    }

    /** emptyMap() */
    public static Map g() {
        return MapsKt.emptyMap();
    }

    /** plus(Map, Map) */
    public static Map n(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    /** plus(Map, Pair), from the Java code's pair (ee.e0_2) */
    public static Map m(Map map, Supplier<? extends kotlin.Pair> pair) {
        return MapsKt.plus(map, pair.get());
    }
}
