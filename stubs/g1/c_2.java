// Stand-in for androidx.compose.ui.Alignment under its shrunk name; a is its Companion.
package g1;

public interface c_2 extends androidx.compose.ui.Alignment {
    a_2 a = new a_2();

    /** Alignment.Horizontal. */
    interface b_2 extends Horizontal {
    }

    /** Alignment.Vertical. */
    interface c_3 extends Vertical {
    }

    /** Alignment.Companion: e Center, g CenterHorizontally, h CenterStart, i CenterVertically, k Start, l Top, o TopStart. */
    final class a_2 {
        private static final Any ANY = new Any();

        public Any e() {
            return ANY;
        }

        public Any g() {
            return ANY;
        }

        public Any h() {
            return ANY;
        }

        public Any i() {
            return ANY;
        }

        public Any k() {
            return ANY;
        }

        public Any l() {
            return ANY;
        }

        public Any o() {
            return ANY;
        }

        /** getStart. */
        public Any getStart() {
            return ANY;
        }
    }

    final class Any implements c_2, b_2, c_3 {
    }
}
