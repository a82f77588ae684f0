/*
 * Exposes one static switch, isEnabled, which has no condition and always returns true.
 */
package app.dailyplan;

public abstract class FeatureFlags2 {
    public static boolean isEnabled() {
        return true;
    }
}
