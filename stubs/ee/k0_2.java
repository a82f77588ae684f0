// Stand-in: second shrunk name of kotlin.ResultKt (see ee.ResultKt).
package ee;

public class k0_2 extends ResultKt {
}
