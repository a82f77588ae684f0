// Stand-in for androidx.compose.ui.text.font.FontWeight under a second shrunk name: paging.f0_2 is one; b, its Companion, is FontWeight's.
package p2;

public class f0_2 extends androidx.compose.ui.text.font.FontWeight {
    public f0_2(int weight) {
        super(weight);
    }
}
