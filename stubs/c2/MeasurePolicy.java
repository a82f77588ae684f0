// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a second shrunk name; the same type as c2.k0_2.
package c2;

public interface MeasurePolicy extends k0_2, measure.MeasurePolicy {
}
