// Stand-in: shrunk name of kotlin.collections.MapsKt (the __MapsKt part).
package kotlin.collections;

import java.util.Map;

public class n0_2 {
    /** mapOf(vararg Pair) */
    public static Map i(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
