// Stand-in for androidx.compose.ui.Alignment under another name: nothing is placed, so one alignment stands for all.
package ui;

public interface Alignment extends g1.c_2 {
    Companion Companion = new Companion();

    interface Horizontal extends g1.c_2.b_2 {
    }

    interface Vertical extends g1.c_2.c_3 {
    }

    /** Alignment.Companion. */
    final class Companion {
        private static final Any ANY = new Any();

        public Horizontal getCenterHorizontally() {
            return ANY;
        }

        public Horizontal getStart() {
            return ANY;
        }

        public Vertical getTop() {
            return ANY;
        }
    }

    final class Any implements Alignment, Horizontal, Vertical {
    }
}
