// Stand-in for androidx.core.widget.TextViewCompat under its shrunk name: k(view, px) is setLineHeight.
package x3;

public final class i_2 {
    public static void k(android.widget.TextView view, int lineHeight) {
        androidx.core.widget.TextViewCompat.setLineHeight(view, lineHeight);
    }
}
