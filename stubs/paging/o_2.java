// Stand-in for androidx.compose.ui.text.font.FontFamily under a second shrunk name: a family of fonts.
package paging;

import java.util.List;

public final class o_2 extends p2.o_2 {
    public final List<n_2> fonts;

    o_2(List<n_2> fonts) {
        this.fonts = fonts;
    }
}
