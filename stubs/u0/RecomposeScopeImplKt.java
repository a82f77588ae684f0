// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under a second name in u0.
package u0;

public class RecomposeScopeImplKt extends androidx.compose.runtime.RecomposeScopeImplKt {
}
