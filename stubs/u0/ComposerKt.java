// Stand-in for androidx.compose.runtime.ComposerKt under a second name in u0.
package u0;

public class ComposerKt extends androidx.compose.runtime.ComposerKt {
}
