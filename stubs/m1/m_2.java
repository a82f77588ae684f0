// Stand-in for androidx.compose.ui.geometry.Size under its shrunk name: g is height, i is width.
package m1;

public final class m_2 {
    public static float g(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float i(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }
}
