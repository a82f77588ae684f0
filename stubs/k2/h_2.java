// Stand-in for androidx.compose.ui.semantics.Role under its shrunk name: h boxes a role; b is its Companion (g Tab).
package k2;

public final class h_2 extends androidx.compose.ui.semantics.Role {
    public static final a_2 b = new a_2();
    private h_2(int value) {
        super(value);
    }

    public static h_2 h(int value) {
        return new h_2(value);
    }

    public static final class a_2 {
        public int g() {
            return 4;
        }
    }
}
