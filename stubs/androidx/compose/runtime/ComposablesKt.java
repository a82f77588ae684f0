// Stand-in for androidx.compose.runtime.ComposablesKt: a is currentCompositeKeyHash, c is invalidApplier.
package androidx.compose.runtime;

/**
 * The key hash is always zero in this stub.
 */
public class ComposablesKt {
    public static int a(Composer composer, int changed) {
        return 0;
    }

    public static void c() {
        throw new IllegalStateException("Invalid applier");
    }

    /** getCurrentCompositeKeyHash. */
    public static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        return a(composer, changed);
    }

    public static void invalidApplier() {
        c();
    }
}
