// Stand-in for androidx.compose.foundation.BorderStroke under its shrunk name.
package p;

public final class l_2 extends androidx.compose.foundation.BorderStroke {
    public l_2(float width, long color) {
        super(width, color);
    }
}
