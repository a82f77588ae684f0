// Stand-in for androidx.compose.runtime.CompositionLocalMap under its shrunk name.
package u0;

public interface e0_2 extends LocalMap {
    e0_2 EMPTY = new e0_2() {
    };
}
