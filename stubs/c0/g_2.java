// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name.
package c0;

public final class g_2 extends androidx.compose.foundation.shape.RoundedCornerShapeKt {
}
