// Stand-in for androidx.compose.ui.unit.TextUnitKt under a second name in x2: the same as x2.y_2.
package x2;

public class TextUnitFactory extends y_2 {
}
