// Stand-in for androidx.compose.ui.text.style.TextOverflow under its shrunk name: a is its Companion,
// whose getters give the overflow's int value (1 Clip, 2 Ellipsis, 3 Visible).
package v2;

public final class t_2 {
    public static final a_2 a = new a_2();

    public static final class a_2 {
        /** Clip. */
        public int a() {
            return 1;
        }

        /** Ellipsis. */
        public int b() {
            return 2;
        }

        /** Visible. */
        public int c() {
            return 3;
        }
    }
}
