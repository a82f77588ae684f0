package brironia;

/**
 * Marks brironia.AdaptationViewModel as a ViewModel the Hilt graph provides: its key in the activity's ViewModel key set.
 */
public abstract class Part2KeyModule {
    public static boolean provide() {
        return true;
    }
}
