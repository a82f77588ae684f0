// Stand-in for androidx.compose.ui.text.font.FontWeight under a second name in paging; b is its Companion.
package paging;

public class FontWeight extends androidx.compose.ui.text.font.FontWeight {
    public FontWeight(int weight) {
        super(weight);
    }
}
