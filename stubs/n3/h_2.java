// Stand-in for androidx.core.content.res.ResourcesCompat under its shrunk name: g(context, id) is getFont.
package n3;

public final class h_2 {
    public static android.graphics.Typeface g(android.content.Context context, int id) {
        return androidx.core.content.res.ResourcesCompat.getFont(context, id);
    }
}
