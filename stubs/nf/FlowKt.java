// Stand-in for kotlinx.coroutines.flow.FlowKt under a second shrunk name.
package nf;

public final class FlowKt {
    /** asSharedFlow: a read-only view of the flow. */
    public static <T> SharedFlow<T> asSharedFlow(MutableSharedFlow<T> flow) {
        return new ReadOnlySharedFlowView<>(kotlinx.coroutines.flow.FlowKt.asSharedFlow(flow));
    }
}
