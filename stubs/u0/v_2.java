// Stand-in for androidx.compose.runtime.ComposerKt under its shrunk name.
package u0;

public class v_2 extends androidx.compose.runtime.ComposerKt {
}
