// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its shrunk name: no presses are tracked.
package u;

public interface h_2 extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
