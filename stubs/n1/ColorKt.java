// Stand-in for androidx.compose.ui.graphics.ColorKt under its shrunk package.
package n1;

public class ColorKt extends androidx.compose.ui.graphics.ColorKt {
}
