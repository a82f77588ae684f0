/*
 * Feature switch whose isEnabled check always returns true.
 */
package pronunciation;

public abstract class PronunciationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
