// Stand-in for androidx.compose.runtime.Updater under its shrunk name.
package u0;

public class e5_2 extends androidx.compose.runtime.Updater {
}
