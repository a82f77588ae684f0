// Stand-in for kotlin.sequences.SequencesKt under its shrunk name: i(s) is count().
package ef;

public final class n_2 {
    public static <T> int i(kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.count(sequence);
    }
}
