// Stand-in for kotlin.io.TextStreamsKt under its shrunk name.
package re;

import java.io.BufferedReader;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

public final class m_2 {
    private m_2() {
    }

    /** lineSequence */
    public static Sequence<String> d(BufferedReader reader) {
        return TextStreamsKt.lineSequence(reader);
    }
}
