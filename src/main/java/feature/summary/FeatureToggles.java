/*
 * Reports the summary Compose route as enabled unconditionally; nothing is read.
 */
package feature.summary;

public abstract class FeatureToggles {
    public static boolean isSummaryComposeRouteEnabled() {
        return true;
    }
}
