// Stand-in for androidx.compose.runtime's mutableIntStateOf: an Int state, recomposing when written.
package androidx.compose.runtime

interface MutableIntState : MutableState<Int> {
    var intValue: Int
        get() = value
        set(value) {
            this.value = value
        }
}

private class SnapshotIntState(state: SnapshotMutableStateImpl<Int>) : MutableIntState, MutableState<Int> by state

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotIntState(SnapshotMutableStateImpl(value))
