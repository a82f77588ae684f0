// Stand-in for androidx.compose.ui.unit.TextUnitKt under its shrunk name.
package x2;

public class y_2 extends androidx.compose.ui.unit.TextUnitKt {
}
