// Stand-in for androidx.lifecycle.compose's collectAsStateWithLifecycle under another name: the
// flow collected while the composition lasts.
package lifecyclecompose;

public final class FlowStateKt {
    @SuppressWarnings("unchecked")
    public static <T> runtime.ComposeState<T> collectAsStateWithLifecycle(kotlinx.coroutines.flow.StateFlow<? extends T> flow, Object lifecycleOwner,
            Object minActiveState, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return (runtime.ComposeState<T>) androidx.compose.runtime.RuntimeKt.collectAsState(flow, flow.getValue(),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
