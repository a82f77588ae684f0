// Stand-in for androidx.compose.ui.text.font.FontWeight: a weight from 1 to 1000; b is its Companion.
package androidx.compose.ui.text.font;

public class FontWeight implements Comparable<FontWeight> {
    public static final paging.f0_2.a_2 b = new paging.f0_2.a_2();
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    /** compareTo. */
    public final int p(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public int compareTo(FontWeight other) {
        return p(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
