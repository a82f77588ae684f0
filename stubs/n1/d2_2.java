// Stand-in for androidx.compose.ui.graphics.SolidColor under its shrunk name.
package n1;

public final class d2_2 extends b0_2 {
    public final long value;

    public d2_2(long value, xe.k_2 marker) {
        this.value = value;
    }
}
