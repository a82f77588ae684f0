// Stand-in for androidx.compose.ui.text.font.FontFamily under a second name in paging; p2.o_2 is one.
package paging;

public abstract class FontFamily extends androidx.compose.ui.text.font.FontFamily {
}
