// Stand-in: shrunk name of kotlin.TuplesKt.
package ee;

public class r0_2 {
    /** to */
    public static kotlin.Pair a(Object first, Object second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
