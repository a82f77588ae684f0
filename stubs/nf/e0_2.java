// Stand-in: shrunk name of kotlinx.coroutines.flow.SharedFlowKt.
package nf;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class e0_2 {
    private e0_2() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    public static <T> x_2<T> a(int replay, int extraBufferCapacity, mf.c_2 onBufferOverflow) {
        return new MutableSharedFlowImpl<>(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow.real()));
    }

    /** MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow) */
    public static <T> x_2<T> b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
        // Unlike the library, which rejects a null overflow policy, this stub takes null as
        // SUSPEND.
        return new MutableSharedFlowImpl<>(SharedFlowKt.MutableSharedFlow(
                (mask & 1) != 0 ? 0 : replay,
                (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow));
    }
}
