// Stand-in for androidx.compose.foundation.ScrollState: nothing is measured, so it only holds the initial position, which is where it stays.
package androidx.compose.foundation;

public class ScrollState {
    public final int initial;

    public ScrollState(int initial) {
        this.initial = initial;
    }

    public int getValue() {
        return initial;
    }

    public int getMaxValue() {
        return 0;
    }
}
