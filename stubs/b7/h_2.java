// Stand-in: shrunk name of a repackaged dagger.internal.Preconditions; each member hands on to the real one.
package b7;

import dagger.internal.Preconditions;

public final class h_2 {
    private h_2() {
    }

    /** checkNotNull with a message */
    public static <T> T c(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
