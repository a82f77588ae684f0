// Stand-in: shrunk name of dagger.hilt.internal.UnsafeCasts; hands on to the real one.
package od;

import dagger.hilt.internal.UnsafeCasts;

public final class i_2 {
    private i_2() {
    }

    /** unsafeCast */
    public static <T> T a(Object delegate) {
        return UnsafeCasts.unsafeCast(delegate);
    }
}
