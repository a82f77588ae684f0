/*
 * Offers one static flag check that always returns true.
 */
package app.speaking2;

public abstract class FeatureFlags2 {
  public static boolean isEnabled() {
    return true;
  }
}
