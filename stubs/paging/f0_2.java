// Stand-in for androidx.compose.ui.text.font.FontWeight under its shrunk name.
package paging;

public final class f0_2 extends androidx.compose.ui.text.font.FontWeight {
    private static final f0_2 NORMAL = new f0_2(400);
    private static final f0_2 MEDIUM = new f0_2(500);
    private static final f0_2 SEMI_BOLD = new f0_2(600);
    private static final f0_2 BOLD = new f0_2(700);
    private static final f0_2 BLACK = new f0_2(900);

    public f0_2(int weight) {
        super(weight);
    }

    /** FontWeight.Companion: a Bold, b Black, d Medium, e Normal, f SemiBold. */
    public static final class a_2 {
        public f0_2 a() {
            return BOLD;
        }

        public f0_2 b() {
            return BLACK;
        }

        public f0_2 d() {
            return MEDIUM;
        }

        public f0_2 e() {
            return NORMAL;
        }

        public f0_2 f() {
            return SEMI_BOLD;
        }
    }
}
