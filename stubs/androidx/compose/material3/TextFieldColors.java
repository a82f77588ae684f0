// Stand-in for androidx.compose.material3.TextFieldColors: the colors a field was given, not drawn.
package androidx.compose.material3;

public class TextFieldColors {
    public final long cursorColor;
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;

    public TextFieldColors(long cursorColor, long focusedIndicatorColor, long unfocusedIndicatorColor) {
        this.cursorColor = cursorColor;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
    }
}
