// Stand-in: shrunk name of kotlin.io.TextStreamsKt.
package re;

import java.io.BufferedReader;
import kotlin.sequences.Sequence;

public final class m_2 {
    private m_2() {
    }

    /** lineSequence */
    public static Sequence<String> d(BufferedReader reader) {
        return kotlin.io.TextStreamsKt.lineSequence(reader);
    }
}
