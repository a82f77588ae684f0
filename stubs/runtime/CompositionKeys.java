// Stand-in for androidx.compose.runtime.ComposablesKt under its source-level member names.
package runtime;

public class CompositionKeys extends u0.o_2 {
    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) {
        return a(composer, changed);
    }

    public static void invalidApplier() {
        c();
    }

    /** invalidApplier under the name the speaking code calls. */
    public static void checkNode() {
        c();
    }
}
