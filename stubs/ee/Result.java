// Stand-in: shrunk name of kotlin.Result's static helpers; a result is the value itself or kotlin.Result.Failure.
package ee;

public class Result {
    public static final Companion b = new Companion();

    /** constructor-impl: a result is stored as the bare value. */
    public static Object b(Object value) {
        return value;
    }

    /** isFailure-impl */
    public static boolean g(Object result) {
        return result instanceof kotlin.Result.Failure;
    }

    /** isSuccess-impl */
    public static boolean h(Object result) {
        return !(result instanceof kotlin.Result.Failure);
    }

    /** exceptionOrNull-impl */
    public static Throwable e(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static class Companion {
    }

    /** Result.Companion under its source-level name. */
    public static final Companion Companion = b;
}
