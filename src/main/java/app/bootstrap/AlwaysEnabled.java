/*
 * Offers a static isEnabled check that always returns true.
 */
package app.bootstrap;

public abstract class AlwaysEnabled {
    public static boolean isEnabled() { return true; }
}
