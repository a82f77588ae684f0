/*
 * Reports a feature switch whose isEnabled always returns true.
 */
package app.melvovo;

public abstract class FeatureFlags2 {
    public static boolean isEnabled() {
        return true;
    }
}
