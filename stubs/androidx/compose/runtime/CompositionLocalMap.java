// Stand-in for androidx.compose.runtime.CompositionLocalMap: nodes are given it and ignore it.
package androidx.compose.runtime;

public interface CompositionLocalMap {
}
