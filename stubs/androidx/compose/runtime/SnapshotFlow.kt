// Stand-in for androidx.compose.runtime's snapshotFlow and mutableIntStateOf: snapshotFlow emits the block's value when collected (no snapshot observer runs here).
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { emit(block()) }

interface MutableIntState : MutableState<Int> {
    var intValue: Int
        get() = value
        set(value) {
            this.value = value
        }
}

private class SnapshotIntState(state: SnapshotMutableStateImpl<Int>) : MutableIntState, MutableState<Int> by state

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotIntState(SnapshotMutableStateImpl(value))
