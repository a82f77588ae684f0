// Stand-in for androidx.compose.ui.text.font.FontStyle under its own name; the same type as paging.a0_2.
package androidx.compose.ui.text.font;

public class FontStyle extends paging.a0_2 {
}
