// Stand-in: shrunk name of kotlinx.coroutines.flow.FlowKt (asSharedFlow).
package nf;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class h_2 {
    private h_2() {
    }

    /** asSharedFlow */
    public static <T> c0_2<T> a(MutableSharedFlow<T> flow) {
        MutableSharedFlow<T> real = flow instanceof MutableSharedFlowImpl ? ((MutableSharedFlowImpl<T>) flow).getFlow() : flow;
        return new SharedFlowView<>(FlowKt.asSharedFlow(real));
    }
}
