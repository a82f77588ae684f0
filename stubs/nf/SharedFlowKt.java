// Stand-in for kotlinx.coroutines.flow.SharedFlowKt under a second shrunk name.
package nf;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedFlowKt {
    /** MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow): unset arguments take 0, 0 and SUSPEND. */
    public static <T> MutableSharedFlow<T> MutableSharedFlow$default(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
        return new MutableSharedFlowView<>(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(
                (mask & 1) != 0 ? 0 : replay,
                (mask & 2) != 0 ? 0 : extraBufferCapacity,
                (mask & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow));
    }
}
