// Stand-in for kotlin.TuplesKt under its shrunk name: a(x, y) is x to y.
package ee;

public final class r0_2 {
    public static <A, B> e0_2<A, B> a(A first, B second) {
        return new e0_2<>(first, second);
    }
}
