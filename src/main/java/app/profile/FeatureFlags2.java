/*
 * isEnabled returns true unconditionally, reading no state or input.
 */
package app.profile;

public abstract class FeatureFlags2 {
   public static boolean isEnabled() {
      return true;
   }
}
