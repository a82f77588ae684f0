// Stand-in for androidx.compose.ui.graphics.Shape: shapes are not drawn.
package androidx.compose.ui.graphics;

public interface Shape {
}
