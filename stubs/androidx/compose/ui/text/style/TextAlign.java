// Stand-in for androidx.compose.ui.text.style.TextAlign: the boxed alignment value; b is its Companion.
package androidx.compose.ui.text.style;

public class TextAlign {
    public static final v2.j_2.a_2 b = new v2.j_2.a_2();
    public static final v2.j_2 Center = v2.j_2.h(3);
    public final int value;

    protected TextAlign(int value) {
        this.value = value;
    }
}
