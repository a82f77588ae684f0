// Stand-in for kotlin.jvm.internal.Intrinsics under another name; each member hands on to the real one.
package intrinsics;

public class Intrinsics extends xe.Intrinsics {
    public static void checkNotNullParameter(Object value, String paramName) {
        f(value, paramName);
    }
}
