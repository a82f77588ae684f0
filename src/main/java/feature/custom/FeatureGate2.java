/*
 * Reports the gate as on in every case, since isEnabled unconditionally returns true.
 */
package feature.custom;

public abstract class FeatureGate2 {

    public static boolean isEnabled() {
        return true;
    }
}
