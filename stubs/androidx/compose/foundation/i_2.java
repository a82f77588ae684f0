// Stand-in for androidx.compose.foundation.ScrollState under its shrunk name.
package androidx.compose.foundation;

public class i_2 extends ScrollState {
    public i_2(int initial) {
        super(initial);
    }
}
