// Stand-in for androidx.compose.runtime.ComposablesKt under a second name in u0 (the compiled profile lambdas): the same as u0.o_2.
package u0;

public class CompositionKeys extends o_2 {
}
