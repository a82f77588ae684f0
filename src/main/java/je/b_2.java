/*
 * Key that remembers a base key and a cast function: a(key) accepts this key itself or the
 * resolved base key, and b applies the cast function to an element and returns its result as a
 * g_2.b_2.
 */
package je;

import we.l_2;

import xe.t_2;

public abstract class b_2 implements g_2.c_2 {
    public final l_2 a;
    public final g_2.c_2 b;

    public b_2(g_2.c_2 baseKey, l_2 safeCast) {
        t_2.f(baseKey, "baseKey");
        t_2.f(safeCast, "safeCast");
        this.a = safeCast;
        // Nested keys resolve to the outermost base key.
        this.b = baseKey instanceof b_2 ? ((b_2) baseKey).b : baseKey;
    }

    /**
     * With base key K, a(this) and a(K) are true, and any other key gives false.
     */
    public final boolean a(g_2.c_2 key) {
        t_2.f(key, "key");
        return key == this || this.b == key;
    }

    public final g_2.b_2 b(g_2.b_2 element) {
        t_2.f(element, "element");
        return (g_2.b_2) this.a.a(element);
    }
}
