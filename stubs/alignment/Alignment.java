// Stand-in for androidx.compose.ui.Alignment under another name: nothing is placed, so one position
// stands for every alignment.
package alignment;

public interface Alignment extends androidx.compose.ui.Alignment {
    Companion Companion = new Companion();

    interface Horizontal extends g1.c_2.b_2 {
    }

    interface Vertical extends g1.c_2.c_3 {
    }

    final class Companion {
        private static final Position ANY = new Position();

        public g1.c_2.Any getCenter() {
            return g1.c_2.a.e();
        }

        public Horizontal getStart() {
            return ANY;
        }

        public Horizontal getCenterHorizontally() {
            return ANY;
        }

        public Vertical getCenterVertically() {
            return ANY;
        }
    }

    final class Position implements Horizontal, Vertical {
    }
}
