// What endRestartGroup gives under both source-level names of ScopeUpdateScope; the stand-in
// recomposes from the root, so none is handed out.
package runtime;

public interface RestartScope extends RecomposeScope, ScopeUpdateScope {
}
