// Stand-in for androidx.compose.ui.graphics.ColorKt under its shrunk name.
package n1;

public class l0_2 extends androidx.compose.ui.graphics.ColorKt {
}
