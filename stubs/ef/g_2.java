// Stand-in for kotlin.sequences.Sequence under its shrunk name: a sequence handing on to a Kotlin one.
package ef;


public interface g_2<T> extends kotlin.sequences.Sequence<T> {
    static <T> g_2<T> of(kotlin.sequences.Sequence<T> sequence) {
        return sequence::iterator;
    }
}
