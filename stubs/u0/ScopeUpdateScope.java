// Stand-in for androidx.compose.runtime.ScopeUpdateScope under a second name in u0; u0.v3_2 extends it.
package u0;

public interface ScopeUpdateScope extends androidx.compose.runtime.ScopeUpdateScope {
}
