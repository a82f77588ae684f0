// Stand-in: shrunk name of kotlin.collections.MapsKt (the __MapsJVMKt part).
package kotlin.collections;

import java.util.Map;

public class m0_2 {
    /** createMapBuilder */
    public static Map c() {
        return MapsKt.createMapBuilder();
    }

    /** build(MapBuilder) */
    public static Map b(Map builder) {
        return MapsKt.build(builder);
    }

    /** mapOf(Pair) */
    public static Map e(kotlin.Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
