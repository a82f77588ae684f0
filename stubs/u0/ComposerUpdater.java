// Stand-in for androidx.compose.runtime.Updater under a second name in u0 (the compiled profile lambdas): the same as u0.e5_2.
package u0;

public class ComposerUpdater extends e5_2 {
}
