// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: its corner size in dp, not drawn.
package androidx.compose.foundation.shape;

public class RoundedCornerShape implements c0.a_2 {
    public final float corner;

    public RoundedCornerShape(float corner) {
        this.corner = corner;
    }
}
