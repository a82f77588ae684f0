// Stand-in for androidx.compose.runtime.ScopeUpdateScope under its shrunk name.
package u0;

public interface v3_2 extends ScopeUpdateScope {
}
