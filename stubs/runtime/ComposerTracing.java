// Stand-in for androidx.compose.runtime.ComposerKt's tracing under its source-level names: tracing is never in progress.
package runtime;

public class ComposerTracing extends u0.v_2 {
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
