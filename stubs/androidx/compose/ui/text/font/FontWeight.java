// Stand-in for androidx.compose.ui.text.font.FontWeight: a weight from 1 to 1000; b is its Companion.
package androidx.compose.ui.text.font;

public class FontWeight implements Comparable<FontWeight> {
    public static final paging.f0_2.a_2 b = new paging.f0_2.a_2();
    /** FontWeight.Companion, as source-level callers reach it. */
    public static final paging.f0_2.a_2 Companion = b;
    public static final paging.f0_2 Normal = new paging.f0_2(400);
    public static final paging.f0_2 Medium = new paging.f0_2(500);
    public static final paging.f0_2 SemiBold = new paging.f0_2(600);
    public static final paging.f0_2 Bold = new paging.f0_2(700);
    public static final paging.f0_2 Black = new paging.f0_2(900);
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
