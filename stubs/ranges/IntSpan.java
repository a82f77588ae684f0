// Stand-in: kotlin.ranges.IntRange under the name the audio code uses; the same type as df.f_2.
package ranges;

public final class IntSpan extends df.f_2 {
    public IntSpan(int first, int last) {
        super(first, last);
    }
}
