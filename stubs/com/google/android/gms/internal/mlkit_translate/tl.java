// Stand-in for ML Kit's repackaged ImmutableMap under its shrunk name: e(k1, v1, k2, v2, k3, v3) is of; the real Guava map.
package com.google.android.gms.internal.mlkit_translate;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class tl<K, V> extends ForwardingMap<K, V> {
    private final ImmutableMap<K, V> map;

    private tl(ImmutableMap<K, V> map) {
        this.map = map;
    }

    public static <K, V> tl<K, V> e(K k1, V v1, K k2, V v2, K k3, V v3) {
        return new tl<>(ImmutableMap.of(k1, v1, k2, v2, k3, v3));
    }

    @Override
    protected Map<K, V> delegate() {
        return map;
    }
}
