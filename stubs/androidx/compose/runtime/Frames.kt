// Stand-in for androidx.compose.runtime's frame clock, derived states and snapshotFlow: a frame is
// one 16 ms step on the caller's dispatcher; a snapshot flow reads its block once per frame.
package androidx.compose.runtime

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val FRAME_MILLIS = 16L

/** Waits for the next frame and gives onFrame its time in nanoseconds. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    delay(FRAME_MILLIS)
    return onFrame(System.nanoTime())
}

/** A state whose value is calculation's result at each read. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

/** Emits block's value, then each new value it gives, checked every frame. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    var last = block()
    emit(last)
    while (true) {
        withFrameNanos { }
        val next = block()
        if (next != last) {
            last = next
            emit(next)
        }
    }
}
