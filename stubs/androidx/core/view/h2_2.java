// Stand-in for androidx.core.view.WindowInsetsCompat under its shrunk name: the real insets; k_2 is its Type (c is ime).
package androidx.core.view;

public class h2_2 extends WindowInsetsCompat {
    public h2_2(WindowInsetsCompat insets) {
        super(insets);
    }

    /** WindowInsetsCompat.Type. */
    public static final class k_2 {
        private k_2() {
        }

        public static int c() {
            return WindowInsetsCompat.Type.ime();
        }
    }
}
