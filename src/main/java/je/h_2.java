/*
 * Context with no elements, shared as the singleton a: S0 returns the initial value without
 * running the operation, V returns this same context, d finds nothing, and n returns the other
 * context unchanged. Every instance hashes to 0.
 */
package je;

import java.io.Serializable;

import we.p_2;

import xe.t_2;

public final class h_2 implements g_2, Serializable {
    public static final h_2 a = new h_2();

    @Override
    public Object S0(Object initial, p_2 operation) {
        t_2.f(operation, "operation");
        return initial;
    }

    @Override
    public g_2 V(g_2.c_2 key) {
        t_2.f(key, "key");
        return this;
    }

    @Override
    public g_2.b_2 d(g_2.c_2 key) {
        t_2.f(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public g_2 n(g_2 context) {
        t_2.f(context, "context");
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
