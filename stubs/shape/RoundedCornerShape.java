// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under another name; c0.f_2 is one.
package shape;

public interface RoundedCornerShape extends ShapeHolder {
}
