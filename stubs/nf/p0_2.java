// Stand-in: shrunk name of kotlinx.coroutines.flow.StateFlowKt.
package nf;

import kotlinx.coroutines.flow.StateFlowKt;

public final class p0_2 {
    private p0_2() {
    }

    /** MutableStateFlow(value) */
    public static <T> y_2<T> a(T value) {
        return new MutableStateFlowImpl<>(StateFlowKt.MutableStateFlow(value));
    }
}
