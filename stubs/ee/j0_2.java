// Stand-in: second shrunk name of kotlin.Result (see ee.Result).
package ee;

public class j0_2 extends Result {
    public static final a_2 b = new a_2();

    public static final class a_2 extends Result.Companion {
    }
}
