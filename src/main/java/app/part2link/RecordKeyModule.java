package app.part2link;

/**
 * Marks app.part2link.ReaderViewModel as a ViewModel the Hilt graph provides: its key in the activity's ViewModel key set.
 */
public abstract class RecordKeyModule {
    public static boolean provide() {
        return true;
    }
}
