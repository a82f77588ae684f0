// Stand-in: shrunk name of kotlin.ResultKt.
package ee;

public class ResultKt {
    /** createFailure */
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
