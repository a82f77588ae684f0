// Stand-in for androidx.compose.runtime.SnapshotIntStateKt: a(v) is mutableIntStateOf(v).
package androidx.compose.runtime;

public class SnapshotIntStateKt {
    public static SnapshotMutableStateImpl<Integer> a(int value) {
        return new SnapshotMutableStateImpl<>(value);
    }
}
