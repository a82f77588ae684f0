// Stand-in for androidx.compose.ui.text.font.FontStyle under its shrunk name; b is its Companion (b Normal).
package paging;

public class a0_2 {
    public static final a_2 b = new a_2();

    public static final class a_2 {
        public int b() {
            return 0;
        }
    }
}
