// Stand-in for androidx.compose.runtime.CompositionLocalMap under another name.
package runtime;

public interface LocalMap extends u0.e0_2 {
    LocalMap EMPTY = new LocalMap() {
    };
}
