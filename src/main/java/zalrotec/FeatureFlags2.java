/*
 * Exposes one static check, isEnabled, that returns true on every call.
 */
package zalrotec;

public abstract class FeatureFlags2 {
   public static boolean isEnabled() {
      return true;
   }
}
