// Stand-in for androidx.compose.runtime.CompositionLocalMap under a second name in u0; u0.e0_2 extends it.
package u0;

public interface LocalMap extends CompositionLocalMap {
}
