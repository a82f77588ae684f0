// Stand-in for androidx.compose.foundation.BorderStrokeKt: a is BorderStroke(width, color).
package androidx.compose.foundation;

public final class BorderStrokeKt {
    public static BorderStroke a(float width, long color) {
        return new BorderStroke(width, color);
    }
}
