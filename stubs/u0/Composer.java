// Stand-in for androidx.compose.runtime.Composer under a second shrunk name: the one concrete composer.
package u0;

public final class Composer extends runtime.Composer {
    public Composer(android.content.Context context, kotlin.jvm.functions.Function0<?> content) {
        super(context, content);
    }
}
