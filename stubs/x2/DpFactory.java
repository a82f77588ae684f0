// Stand-in for androidx.compose.ui.unit.Dp's constructor under a second name in x2: the same as x2.h_2.
package x2;

public class DpFactory extends h_2 {
}
