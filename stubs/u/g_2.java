// Stand-in for androidx.compose.foundation.interaction.InteractionSourceKt under its shrunk name: a is MutableInteractionSource().
package u;

public final class g_2 {
    public static h_2 a() {
        return new h_2() {
        };
    }
}
