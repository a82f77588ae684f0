// Stand-in for androidx.compose.runtime.Updater under its source-level member names: of is the updater, set sets a value on the current node.
package runtime;

public class ComposerUpdater extends u0.e5_2 {
    public static Composer of(androidx.compose.runtime.Composer composer) {
        return (Composer) composer;
    }

    public static void set(androidx.compose.runtime.Composer composer, Object value, functions.ComposeLambda2<?, ?, ?> setter) {
        b(composer, value, setter);
    }

    /** Updater.constructor-impl under another name: the composer itself. */
    public static Composer create(androidx.compose.runtime.Composer composer) {
        return (Composer) composer;
    }

    /** Updater.constructor-impl: the composer itself. */
    public static Composer updaterOf(androidx.compose.runtime.Composer composer) {
        return (Composer) composer;
    }
}
