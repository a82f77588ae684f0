// Stand-in: shrunk name of kotlin.TuplesKt: a(x, y) is x to y.
package ee;

public class r0_2 {
    /** to */
    public static <A, B> e0_2<A, B> a(A first, B second) {
        return new e0_2<>(first, second);
    }
}
