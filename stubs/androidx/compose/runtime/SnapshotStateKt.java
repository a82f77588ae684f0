// Stand-in for androidx.compose.runtime.SnapshotStateKt: state factories and flow collection.
package androidx.compose.runtime;

public class SnapshotStateKt {
    /** mutableStateOf$default(value, policy). */
    public static <T> SnapshotMutableStateImpl<T> j(T value, Object policy, int mask, Object marker) {
        return new SnapshotMutableStateImpl<>(value);
    }

    /** collectAsState(flow, initial, context). */
    @SuppressWarnings("unchecked")
    public static <T> u0.z4_2<T> a(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial, kotlin.coroutines.CoroutineContext context,
            Composer composer, int changed, int defaults) {
        return (u0.z4_2<T>) RuntimeKt.collectAsState(flow, initial, (defaults & 2) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context);
    }

    /** collectAsState(stateFlow, context): the flow's current value, then each new one. */
    public static <T> u0.z4_2<T> b(kotlinx.coroutines.flow.StateFlow<? extends T> flow, kotlin.coroutines.CoroutineContext context,
            Composer composer, int changed, int defaults) {
        return a(flow, flow.getValue(), context, composer, changed, (defaults & 1) << 1);
    }

    /** mutableStateListOf(). */
    public static <T> e1.x_2<T> f() {
        return new e1.x_2<>();
    }
}
