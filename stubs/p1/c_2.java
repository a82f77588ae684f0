// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under its shrunk name.
package p1;

public interface c_2 extends f_2 {
}
