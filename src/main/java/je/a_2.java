/*
 * Base for an element that carries its own key: getKey returns the key fixed at construction, and
 * the other four g_2.b_2 methods forward to the matching g_2.b_2.a_2 helpers, passing this element
 * along with their arguments.
 */
package je;

import we.p_2;

import xe.t_2;

public abstract class a_2 implements g_2.b_2 {
    public final g_2.c_2 a_5;

    public a_2(g_2.c_2 key) {
        t_2.f(key, "key");
        this.a_5 = key;
    }

    @Override
    public Object S0(Object initial, p_2 operation) {
        return g_2.b_2.a_2.a(this, initial, operation);
    }

    @Override
    public g_2 V(g_2.c_2 key) {
        return g_2.b_2.a_2.c(this, key);
    }

    @Override
    public g_2.b_2 d(g_2.c_2 key) {
        return g_2.b_2.a_2.b(this, key);
    }

    @Override
    public g_2.c_2 getKey() {
        return this.a_5;
    }

    @Override
    public g_2 n(g_2 context) {
        return g_2.b_2.a_2.d(this, context);
    }
}
