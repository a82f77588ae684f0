// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its shrunk name: a list
// whose every change recomposes.
package e1;

import java.util.AbstractList;
import java.util.ArrayList;

import androidx.compose.runtime.Composer;

public class x_2<T> extends AbstractList<T> {
    /**
     * A plain ArrayList with no snapshot isolation, unlike the real SnapshotStateList, whose
     * changes go through Compose snapshots.
     */
    private final ArrayList<T> items = new ArrayList<>();

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        Composer.invalidateAll();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        modCount++;
        Composer.invalidateAll();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        Composer.invalidateAll();
        return old;
    }
}
