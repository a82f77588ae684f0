// Stand-in for androidx.compose.runtime.CompositionLocalKt under its shrunk name.
package u0;

public class d0_2 extends androidx.compose.runtime.CompositionLocalKt {
}
