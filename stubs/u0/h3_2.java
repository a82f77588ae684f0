// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under its shrunk name.
package u0;

public class h3_2 extends androidx.compose.runtime.RecomposeScopeImplKt {
}
