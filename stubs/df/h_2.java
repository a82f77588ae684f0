// Stand-in: shrunk name of kotlin.ranges.RangesKt's float range: b(start, end) is start..end.
package df;

public final class h_2 {
    public static kotlin.ranges.ClosedFloatingPointRange<Float> b(float start, float endInclusive) {
        return kotlin.ranges.RangesKt.rangeTo(start, endInclusive);
    }
}
