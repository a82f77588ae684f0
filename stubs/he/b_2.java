// Stand-in for kotlin.comparisons.ComparisonsKt under its shrunk name: d(a, b) is compareValues.
package he;

public final class b_2 {
    public static <T extends Comparable<?>> int d(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
