// Stand-in for androidx.compose.runtime.Composer under its shrunk name; a is its Companion.
package u0;

public class s_2 extends androidx.compose.runtime.Composer {
    public static final a_2 a = new a_2();

    protected s_2(android.content.Context context, kotlin.jvm.functions.Function0<?> content) {
        super(context, content);
    }

    /** Composer.Companion: a() is Empty, what rememberedValue gives for an empty slot. */
    public static final class a_2 extends androidx.compose.runtime.Composer.Companion {
    }
}
