/*
 * Reports the resources feature as enabled by always returning true.
 */
package app.resources;

public abstract class ResourcesFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
