// Stand-in for androidx.compose.ui.text.font.FontWeight under a second name in paging; b is its Companion.
package paging;

public class FontWeight extends androidx.compose.ui.text.font.FontWeight {
    public FontWeight(int weight) {
        super(weight);
    }

    public static final Companion Companion = new Companion();

    /** FontWeight.Companion under its source-level member names. */
    public static final class Companion {
        public FontWeight getMedium() {
            return new FontWeight(500);
        }

        public FontWeight getBold() {
            return new FontWeight(700);
        }

        public FontWeight getNormal() {
            return new FontWeight(400);
        }
    }
}
