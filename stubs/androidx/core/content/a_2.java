// Stand-in for androidx.core.content.ContextCompat under its shrunk name: d is getDrawable.
package androidx.core.content;

public final class a_2 {
    public static android.graphics.drawable.Drawable d(android.content.Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
