// Stand-in: shrunk name of kotlin.collections.CollectionsKt (the ___CollectionsKt part).
package kotlin.collections;

import kotlin.jvm.functions.Function1;

public class z_2 {
    /** joinToString$default(Iterable, separator, prefix, postfix, limit, truncated, transform) */
    public static String e0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
