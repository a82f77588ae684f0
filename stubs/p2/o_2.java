// Stand-in for androidx.compose.ui.text.font.FontFamily under its shrunk name.
package p2;

public abstract class o_2 extends paging.FontFamily {
}
