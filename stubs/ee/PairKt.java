// Stand-in: second shrunk name of kotlin.TuplesKt (see ee.r0_2).
package ee;

public class PairKt extends r0_2 {
}
