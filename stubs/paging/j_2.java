// Stand-in for androidx.compose.ui.text.font.DeviceFontFamilyName under its shrunk name: a is its constructor.
package paging;

public final class j_2 {
    public static String a(String name) {
        return name;
    }
}
