// Stand-in for androidx.compose.runtime.SnapshotStateKt under its shrunk name.
package u0;

public class m4_2 extends androidx.compose.runtime.SnapshotStateKt {
}
