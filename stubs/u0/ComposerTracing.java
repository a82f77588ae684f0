// Stand-in for androidx.compose.runtime.ComposerKt's tracing under a second name in u0 (the compiled profile lambdas): the same as u0.v_2.
package u0;

public class ComposerTracing extends v_2 {
}
