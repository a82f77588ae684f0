// Stand-in for androidx.compose.material3.TextFieldColors under its shrunk name.
package androidx.compose.material3;

public final class k3_2 extends TextFieldColors {
    public k3_2(long cursorColor, long focusedIndicatorColor, long unfocusedIndicatorColor) {
        super(cursorColor, focusedIndicatorColor, unfocusedIndicatorColor);
    }
}
