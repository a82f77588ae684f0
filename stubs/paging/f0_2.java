// Stand-in for androidx.compose.ui.text.font.FontWeight under its shrunk name; p2.f0_2 is the same type.
package paging;

public final class f0_2 extends p2.f0_2 {
    public f0_2(int weight) {
        super(weight);
    }

    /** FontWeight.Companion: a Bold, b Black, d Medium, e Normal, f SemiBold. */
    public static final class a_2 {
        public f0_2 a() {
            return Bold;
        }

        public f0_2 b() {
            return Black;
        }

        public f0_2 d() {
            return Medium;
        }

        public f0_2 e() {
            return Normal;
        }

        public f0_2 f() {
            return SemiBold;
        }
    }
}
