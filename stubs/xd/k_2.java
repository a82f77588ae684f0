// Stand-in: shrunk name of dagger.internal.LazyClassKeyMap: a map keyed by class names, read by
// Class (Class.getName()).
package xd;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class k_2 {
    private k_2() {
    }

    /** of */
    public static <V> Map<Class<?>, V> a(Map<String, V> delegate) {
        return LazyClassKeyMap.of(delegate);
    }
}
