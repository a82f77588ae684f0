// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a third name; c2.MeasurePolicy extends it.
package measure;

public interface MeasurePolicy extends c2.k0_2 {
}
