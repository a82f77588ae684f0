// Stand-in: shrunk name of kotlin.TuplesKt.
package ee;

public class r0_2 {
    /** to */
    public static e0_2 a(Object first, Object second) {
        return new e0_2(kotlin.TuplesKt.to(first, second));
    }
}
