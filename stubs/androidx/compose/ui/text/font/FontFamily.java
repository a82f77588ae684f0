// Stand-in for androidx.compose.ui.text.font.FontFamily: the fonts it lists, which text views do not load.
package androidx.compose.ui.text.font;

public abstract class FontFamily {
}
