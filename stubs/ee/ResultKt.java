// Stand-in: shrunk name of kotlin.ResultKt.
package ee;

public class ResultKt {
    /** createFailure, under its own name */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** createFailure */
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
