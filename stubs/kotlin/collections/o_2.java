// Stand-in for kotlin.collections.ArraysKt (ArraysKt___ArraysKt part) under its shrunk name.
package kotlin.collections;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    /** joinToString$default(ByteArray, ...) */
    public static String h0(byte[] bytes, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, Function1<? super Byte, ? extends CharSequence> transform, int mask, Object marker) {
        return ArraysKt.joinToString(bytes, (mask & 1) == 0 ? separator : ", ", (mask & 2) == 0 ? prefix : "",
                (mask & 4) == 0 ? postfix : "", (mask & 8) == 0 ? limit : -1, (mask & 16) == 0 ? truncated : "...",
                (mask & 32) == 0 ? transform : null);
    }
}
