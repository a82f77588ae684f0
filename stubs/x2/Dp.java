// Stand-in for androidx.compose.ui.unit.Dp under a second shrunk name; the same type as x2.h_2.
package x2;

public class Dp extends h_2 {
}
