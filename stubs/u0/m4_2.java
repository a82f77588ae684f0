// Stand-in for androidx.compose.runtime.SnapshotStateKt under its shrunk name.
package u0;

public class m4_2 extends androidx.compose.runtime.SnapshotStateKt {

    /** collectAsState(stateFlow, context): the flow's current value as the initial one. */
    public static <T> u0.z4_2<T> b(kotlinx.coroutines.flow.StateFlow<? extends T> flow, kotlin.coroutines.CoroutineContext context,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Bit 1 of defaults marks a defaulted context, which a(...) takes as its bit 2.
        return a(flow, flow.getValue(), context, composer, changed, (defaults & 1) != 0 ? 2 : 0);
    }
}
