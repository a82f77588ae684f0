// Stand-in for androidx.compose.runtime.ScopeUpdateScope under its source-level name in runtime; the
// stand-in recomposes from the root, so none is handed out.
package runtime;

public interface ScopeUpdateScope {
    void updateScope(functions.Function2<Composer, Integer, ?> block);
}
