// Stand-in for androidx.compose.runtime.ComposablesKt under a second name in u0.
package u0;

public class ComposablesKt extends androidx.compose.runtime.ComposablesKt {
}
