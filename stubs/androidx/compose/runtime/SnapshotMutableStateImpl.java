// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: a state whose every change recomposes.
package androidx.compose.runtime;

import java.util.Objects;

public final class SnapshotMutableStateImpl<T> implements u0.i2_2<T>, u0.f2_2, runtime.ComposeState<T> {
    private volatile T value;

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            // Written straight away with no snapshot isolation, unlike Compose state.
            this.value = value;
            Composer.invalidateAll();
        }
    }

    @Override
    public int e() {
        return (Integer) value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void m(int value) {
        setValue((T) Integer.valueOf(value));
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
