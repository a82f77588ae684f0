// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its shrunk name.
package c2;

public interface k0_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
