// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its shrunk name: its corner size in dp.
package c0;

public final class f_2 implements a_2 {
    public final float corner;

    public f_2(float corner) {
        this.corner = corner;
    }
}
