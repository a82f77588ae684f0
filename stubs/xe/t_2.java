// Stand-in: second shrunk name of kotlin.jvm.internal.Intrinsics (see xe.Intrinsics).
package xe;

public class t_2 extends Intrinsics {
}
