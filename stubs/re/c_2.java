// Stand-in: shrunk name of kotlin.io.CloseableKt.
package re;

import java.io.Closeable;

public final class c_2 {
    private c_2() {
    }

    /** closeFinally: closes, adding a close failure to the cause when there is one. */
    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
