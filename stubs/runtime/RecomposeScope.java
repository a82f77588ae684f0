// Stand-in for androidx.compose.runtime.ScopeUpdateScope under another name; the stand-in recomposes from the root, so none is handed out.
package runtime;

public interface RecomposeScope extends u0.v3_2 {
    void updateScope(functions.ComposeLambda2<?, ?, ?> block);
}
