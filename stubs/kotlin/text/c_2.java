// Stand-in: shrunk name of kotlin.text.Charsets.
package kotlin.text;

import java.nio.charset.Charset;

public final class c_2 {
    /** UTF_8 */
    public static final Charset b = Charsets.UTF_8;

    private c_2() {
    }
}
