/*
 * Offers a static isAllowed check that always returns true.
 */
package app.bootstrap;

public abstract class AlwaysAllowed {
    public static boolean isAllowed() { return true; }
}
