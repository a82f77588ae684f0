// Stand-in: shrunk name of dagger.internal.Preconditions; each member hands on to the real one.
package xd;

import dagger.internal.Preconditions;

public final class l_2 {
    private l_2() {
    }

    /** checkNotNullFromProvides */
    public static <T> T c(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    /** checkNotNull */
    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkBuilderRequirement */
    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
