// Stand-in for androidx.compose.ui.Alignment under a second name in g1; the same type as g1.c_2.
package g1;

public interface Alignment extends c_2 {
}
