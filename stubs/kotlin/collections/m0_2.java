// Stand-in: shrunk name of kotlin.collections.MapsKt (the __MapsJVMKt part).
package kotlin.collections;

import java.util.Map;
import java.util.function.Supplier;

public class m0_2 {
    /** createMapBuilder */
    public static Map c() {
        return MapsKt.createMapBuilder();
    }

    /** build(MapBuilder) */
    public static Map b(Map builder) {
        return MapsKt.build(builder);
    }

    /** mapOf(Pair), from the Java code's pair (ee.e0_2) */
    public static Map e(Supplier<? extends kotlin.Pair> pair) {
        return MapsKt.mapOf(pair.get());
    }
}
