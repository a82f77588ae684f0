// Stand-in for androidx.compose.ui.unit.Density under its shrunk name.
package x2;

public interface d_2 extends androidx.compose.ui.unit.Density {
}
