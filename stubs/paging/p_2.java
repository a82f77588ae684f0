// Stand-in for androidx.compose.ui.text.font.FontFamilyKt under its shrunk name: a(fonts) is FontFamily(fonts).
package paging;

import java.util.List;

public final class p_2 {
    public static o_2 a(List<n_2> fonts) {
        return new o_2(fonts);
    }
}
