// Stand-in for androidx.compose.runtime.ComposablesKt under its shrunk name.
package u0;

public class o_2 extends androidx.compose.runtime.ComposablesKt {
}
