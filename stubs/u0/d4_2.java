// Stand-in for androidx.compose.runtime.SnapshotIntStateKt under its shrunk name.
package u0;

public class d4_2 extends androidx.compose.runtime.SnapshotIntStateKt {
}
