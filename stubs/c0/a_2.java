// Stand-in for androidx.compose.foundation.shape.CornerBasedShape under its shrunk name.
package c0;

public interface a_2 extends androidx.compose.foundation.shape.CornerBasedShape {
}
