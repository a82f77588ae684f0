// Stand-in for kotlin.Result under its shrunk name: b(x) boxes a success, g(r) is isFailure.
package ee;

public final class j0_2 {
    public static final a_2 b = new a_2();

    public static Object b(Object value) {
        return value;
    }

    public static boolean g(Object result) {
        return result instanceof kotlin.Result.Failure;
    }

    public static final class a_2 {
    }
}
