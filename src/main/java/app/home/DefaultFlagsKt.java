/*
 * Exposes one flag check that always returns true.
 */
package app.home;

public abstract class DefaultFlagsKt {
    public static final boolean isEnabled() {
        return true;
    }
}
