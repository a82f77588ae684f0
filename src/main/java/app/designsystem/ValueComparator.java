package app.designsystem;

import java.util.Comparator;

// Orders pairs by their integer second value, highest first.
public final class ValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return he.b_2.d((Integer) ((ee.e0_2) right).d(), (Integer) ((ee.e0_2) left).d());
    }
}
