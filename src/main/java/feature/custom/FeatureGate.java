/*
 * Reports the feature as on: isEnabled returns true on every call and checks no condition.
 */
package feature.custom;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
