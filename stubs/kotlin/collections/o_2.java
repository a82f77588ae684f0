// Stand-in: shrunk name of kotlin.collections.ArraysKt (the ___ArraysKt part).
package kotlin.collections;

import kotlin.jvm.functions.Function1;

public class o_2 {
    /** joinToString$default(ByteArray, ...): each set bit of mask leaves that argument at its default. */
    public static String h0(byte[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, Function1<? super Byte, ? extends CharSequence> transform, int mask, Object marker) {
        return ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
