// Stand-in for androidx.compose.ui.text.style.TextOverflow under another name: an overflow is its int value.
package style;

public final class TextOverflow {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int getClip() {
            return 1;
        }

        public int getEllipsis() {
            return 2;
        }
    }
}
