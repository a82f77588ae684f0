// Stand-in for kotlin.ResultKt under its shrunk name: a(e) is createFailure(e).
package ee;

public final class k0_2 {
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
