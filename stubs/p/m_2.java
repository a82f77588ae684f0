// Stand-in for androidx.compose.foundation.BorderStrokeKt under its shrunk name: a(width, color) is BorderStroke.
package p;

public final class m_2 {
    public static l_2 a(float width, long color) {
        return new l_2(width, color);
    }
}
