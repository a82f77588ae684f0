// Stand-in for androidx.compose.runtime.Updater under a second name in u0; the same type as u0.e5_2.
package u0;

public class Updater extends e5_2 {
}
