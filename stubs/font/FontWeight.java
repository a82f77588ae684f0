// Stand-in for androidx.compose.ui.text.font.FontWeight under another name; Companion is paging.f0_2's.
package font;

public class FontWeight extends androidx.compose.ui.text.font.FontWeight {
    public static final paging.f0_2.a_2 Companion = b;

    public FontWeight(int weight) {
        super(weight);
    }
}
