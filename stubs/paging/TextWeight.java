// Stand-in for androidx.compose.ui.text.font.FontWeight under a third name in paging; Companion.getEmphasized() is its bold weight.
package paging;

public class TextWeight extends androidx.compose.ui.text.font.FontWeight {
    public static final Companion Companion = new Companion();

    public TextWeight(int weight) {
        super(weight);
    }

    public static final class Companion {
        public androidx.compose.ui.text.font.FontWeight getEmphasized() {
            return Bold;
        }
    }
}
