// Stand-in for kotlin.sequences.SequencesKt under its shrunk name: i(s) is count(), r map, k filter, t toList.
package ef;

public final class n_2 {
    /** map */
    public static <T, R> g_2<R> r(kotlin.sequences.Sequence<T> sequence, we.l_2<T, R> transform) {
        return g_2.of(kotlin.sequences.SequencesKt.map(sequence, transform));
    }

    /** filter */
    public static <T> g_2<T> k(kotlin.sequences.Sequence<T> sequence, we.l_2<T, Boolean> predicate) {
        return g_2.of(kotlin.sequences.SequencesKt.filter(sequence, predicate));
    }

    /** toList */
    public static <T> java.util.List<T> t(kotlin.sequences.Sequence<T> sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static <T> int i(kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.count(sequence);
    }
}
