// Stand-in for Tink's Hex under its shrunk name: b is encode, lower-case hex digits of the bytes.
package com.google.crypto.tink.subtle;

import java.util.HexFormat;

public final class l_2 {
    public static String b(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }
}
