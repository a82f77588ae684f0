// Stand-in for androidx.compose.runtime.ComposerKt: tracing is never in progress.
package androidx.compose.runtime;

public class ComposerKt {
    /** isTraceInProgress. */
    public static boolean H() {
        // Always false, unlike Compose, which asks an installed composition tracer.
        return false;
    }

    /** traceEventStart. */
    public static void Q(int key, int dirty1, int dirty2, String info) {
    }

    /** traceEventEnd. */
    public static void P() {
    }

    public static boolean isTraceInProgress() {
        return H();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        Q(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        P();
    }
}
